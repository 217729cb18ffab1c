package app.data

import api.AiDoctorApiProvider
import api.ApiClient
import com.melrivan.network.entity.req.GcsTokenReq
import com.melrivan.network.entity.req.GcsUploadFileInfo
import com.melrivan.network.entity.resp.GcsFileInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads files to the storage bucket that the server grants a token for, skipping those it already
 * holds; returns the files that are stored. Nothing is returned when the server cannot be reached.
 */
fun uploadFiles(files: List<GcsUploadFileInfo>): List<GcsFileInfo> = try {
    val gcs = AiDoctorApiProvider.service().gcsToken(GcsTokenReq(list = files)).execute().body()?.data
    gcs?.list.orEmpty().filter { info ->
        val file = File(files.first { it.fileKey == info.fileKey }.filePath)
        info.exist == 1 || ApiClient.okHttp.newCall(
            Request.Builder().url("${gcs!!.domain}/${info.path}")
                .header("Authorization", "Bearer ${gcs.token}")
                .put(file.asRequestBody("application/octet-stream".toMediaType()))
                .build()
        ).execute().use { it.isSuccessful }
    }
} catch (e: Exception) {
    e.printStackTrace()
    emptyList()
}
