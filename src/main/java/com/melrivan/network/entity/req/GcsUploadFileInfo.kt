/*
 * File entry that Gson serializes as file_key, name, file_type (default 3) and filePath.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class GcsUploadFileInfo(

    @SerializedName("file_key")
    val fileKey: String,
    val name: String,
    @SerializedName("file_type")
    val fileType: Int = 3,
    val filePath: String
)
