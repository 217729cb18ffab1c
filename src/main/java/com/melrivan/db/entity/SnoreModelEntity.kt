/*
 * Stores a snore model's URL and update time, and maps that URL to a local file. snoreFileExist
 * reads snoreFile, which joins fileName onto snoreDir; fileName is the last segment of the private
 * file, whose path comes from parsing snoreModelUrl.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import strings.StringDecoder
import resource.SoundResource
import com.google.gson.annotations.SerializedName
import java.io.File
import java.net.MalformedURLException
import java.net.URL

@Entity()
data class SnoreModelEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @SerializedName("ai_snore_model")
    var snoreModelUrl: String? = null,
    var updateTime: Long = 0L
) {

    /**
     * 获取模型文件地址
     *
     * @return
     */
    private val file: File?
        private get() {
            try {
                val url = URL(snoreModelUrl)
                return File(url.path)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            return null
        }

    fun snoreFileExist(): Boolean {
        val snoreFile = snoreFile
        // A zero-length file counts as absent.
        return snoreFile.exists() && snoreFile.length() > 0
    }

    val fileName: String?
        get() {
            val file = file
            return file?.name
        }

    /**
     * 获取模型文件地址 打鼾模型文件夹+文件名
     *
     * @return
     */
    val snoreFile: File
        get() {
            val fileName = fileName
            // An unparsable URL gives an empty child name.
            return File(snoreDir, fileName ?: "")
        }

    companion object {
        private val SNORE_DIR = StringDecoder.decode("", "")

        // 打鼾模型文件夹
        val snoreDir: String
            get() = SoundResource.resolvePath(StringDecoder.decode("", ""))
    }
}
