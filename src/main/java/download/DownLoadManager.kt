/*
 * Runs one file download on the IO dispatcher and reports each outcome through a DownLoadListener.
 * Before any network use, it rejects a null or empty name, returns an existing non-empty file
 * unless overwrite is set, and stops when there is no connection. Only after these checks is the
 * listener registered under the name and the body streamed to a .part file, which is then renamed
 * into place. The registration is removed in finally.
 */
package download

import api.ApiClient
import android.content.Context
import android.net.ConnectivityManager
import com.frame.mvvm.base.Ktx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Told how the download of one name goes: started, saved at a path, failed or cancelled. */
interface DownLoadListener {
    fun onStart(tag: String) {}
    fun onSuccess(url: String, filePath: String)
    fun onFailure(url: String, error: Throwable?)
    fun onCancel(url: String) {}
}

/** The listener of each running download, by the download's name. */
object DownLoadRegistry {
    /**
     * One listener per name: registering the same name again replaces the earlier listener.
     */
    private val listeners = HashMap<String, DownLoadListener>()

    @Synchronized
    fun register(name: String, listener: DownLoadListener) {
        listeners[name] = listener
    }

    @Synchronized
    fun getListener(name: String): DownLoadListener? = listeners[name]

    @Synchronized
    fun unregister(name: String) {
        listeners.remove(name)
    }
}

/** Downloads a file by URL into a folder; a file already there is kept unless overwrite is set. */
object DownLoadManager {
    /**
     * A missing service and no active network both count as offline.
     */
    private fun isConnected(): Boolean =
        (Ktx.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true

    suspend fun download(
        name: String?,
        url: String,
        dir: String,
        fileName: String,
        overwrite: Boolean,
        listener: DownLoadListener
    ) = withContext(Dispatchers.IO) {
        val tag = name.orEmpty()
        if (tag.isEmpty()) return@withContext DoDownLoadEmptyNameError(listener, tag).invoke()
        val file = File(dir, fileName)
        // File.length is 0 for a missing file, so only existing non-empty files skip the download.
        if (!overwrite && file.length() > 0) return@withContext DoDownLoadSuccess(listener, tag, file).invoke()
        if (!isConnected()) return@withContext DoDownLoadNoNetworkError(listener, tag).invoke()
        DownLoadRegistry.register(tag, listener)
        DoDownLoadStart(listener, tag).invoke()
        try {
            ApiClient.okHttp.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (body == null) return@use DoDownLoadNullBodyError(listener, tag).invoke()
                if (!response.isSuccessful) throw IOException("$name: HTTP ${response.code}")
                file.parentFile?.mkdirs()
                // Writing to a side file means the final name appears only after the whole body is
                // copied.
                val part = File(dir, "$fileName.part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                if (!part.renameTo(file)) throw IOException("$name: cannot write $file")
                DoDownLoadSuccess(listener, tag, file).invoke()
            }
        } catch (e: Exception) {
            // Catches network errors as well as the IOExceptions thrown above for a bad status or
            // a failed rename.
            DoDownLoadFailure(tag, e).invoke()
        } finally {
            DownLoadRegistry.unregister(tag)
        }
    }
}
