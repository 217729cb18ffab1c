package download

import api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Told when a download has finished or failed. */
interface DownloadListener {
    fun onSuccess(file: File)
    fun onFail(e: Exception)
}

/** Downloads a file by URL into a folder; a file already there is kept unless overwrite is set. */
object DownLoadManager {
    suspend fun download(
        name: String?,
        url: String,
        dir: String,
        fileName: String,
        overwrite: Boolean,
        listener: DownloadListener
    ) = withContext(Dispatchers.IO) {
        val file = File(dir, fileName)
        if (!overwrite && file.length() > 0) return@withContext listener.onSuccess(file)
        try {
            ApiClient.okHttp.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("$name: HTTP ${response.code}")
                file.parentFile?.mkdirs()
                val part = File(dir, "$fileName.part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                if (!part.renameTo(file)) throw IOException("$name: cannot write $file")
            }
            listener.onSuccess(file)
        } catch (e: Exception) {
            listener.onFail(e)
        }
    }
}
