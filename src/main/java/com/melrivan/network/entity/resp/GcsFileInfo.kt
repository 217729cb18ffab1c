/*
 * Describes one stored file by a key, an exist flag and a path. Only fileKey has a
 * @SerializedName, so Gson reads "exist" and "path" under their own names.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class GcsFileInfo(
    @SerializedName("file_key") val fileKey: String,
    val exist: Int = 0,
    val path: String
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + fileKey + StringDecoder.decode("", "") + exist +
            StringDecoder.decode("", "") + path + StringDecoder.decode("", "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GcsFileInfo) return false
        if (fileKey != other.fileKey) return false
        if (exist != other.exist) return false
        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fileKey.hashCode()
        // An Int is its own hash, so raising exist by 1 raises the final hash by 31.
        result = 31 * result + exist
        result = 31 * result + path.hashCode()
        return result
    }

}
