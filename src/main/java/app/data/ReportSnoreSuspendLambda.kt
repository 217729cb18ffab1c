/*
 * Reports snore recordings by hashing each record's file into a unique key, uploading all files
 * together on the IO dispatcher, and matching the upload results back to their records by key to
 * build one report request. fileInfos and list share indices, so record order matters. The result
 * is true only when every file uploaded and the server answers with code 0.
 */
package app.data

import strings.StringDecoder

import com.melrivan.model.SleepRecordPlayBean
import com.melrivan.network.entity.req.GcsUploadFileInfo
import com.melrivan.network.entity.req.ReportSnoreInfo
import com.melrivan.network.entity.req.ReportSnoreReq
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.AiDoctorApiProvider

suspend fun CoroutineScope.reportSnore(
     list: List<SleepRecordPlayBean>
) : Boolean {
    val fileInfos: MutableList<GcsUploadFileInfo> = mutableListOf()
    val fileMap = mutableMapOf<String, File>()
    // Reads the file in 1024-byte chunks into the digest; on any exception it prints the stack
    // trace and returns the initial digest value instead.
    fun generateMd5_(file: File): String {
        val digest = ""
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            val byteArray = ByteArray(1024)
            var bytesCount: Int
            val bi: BigInteger
            val md = MessageDigest.getInstance(StringDecoder.g("", ""))

            while ((fis.read(byteArray, 0, byteArray.size).also {
                    bytesCount = it
                }) != -1) {
                md.update(byteArray, 0, bytesCount)
            }
            // Signum 1 reads the digest bytes as a non-negative number before formatting.
            bi = BigInteger(1, md.digest())
            return String.format(StringDecoder.g("", ""), bi)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
            }
        }
        return digest
    }
    list.forEach { recordData ->
        val file = File(recordData.fileEntity.filePath ?: "")
        // The hash text is followed by the byte length, so equal hashes of files with different
        // sizes still give different keys.
        val key: String = generateMd5_(file) + file.length()
        var key_ = key
        // Append random digits until the key is unique among the collected files
        while (fileMap.containsKey(key_)) {
            key_ += Random.nextInt(0, 10)
        }
        fileMap[key_] = file
        val name = file.name
        val absolutePath = file.absolutePath
        fileInfos.add(
            GcsUploadFileInfo(
                fileKey = key_,
                name = name,
                filePath = absolutePath
            )
        )
    }
    val gcsUploadDatas = withContext(Dispatchers.IO) {
        uploadFiles(files = fileInfos)
    }
    // Fewer results than records means some upload failed, so nothing is reported.
    return if (gcsUploadDatas.size == list.size) {
        val req = ReportSnoreReq(mutableListOf())
        gcsUploadDatas.forEach { e ->
            for (i in fileInfos.indices) {
                if (fileInfos[i].fileKey == e.fileKey) {
                    val record = list[i]
                    // Duration is cut to whole seconds, so 65432 ms gives 65.
                    req.list.add(
                        ReportSnoreInfo(
                            type = record.fileEntity.snoreType,
                            duration = record.audioTotalTimeMill.toInt() / 1000,
                            fileMd5 = e.fileKey,
                            name = File(record.fileEntity.filePath ?: "").name,
                            path = e.path
                        )
                    )
                    break
                }
            }

        }
        // This runs on the caller's dispatcher, not the IO context used for the upload.
        val response =
            AiDoctorApiProvider.service().reportSnore(body = req).execute()
        response.isSuccessful && response.body()?.code == 0
    } else {
        false
    }
}
