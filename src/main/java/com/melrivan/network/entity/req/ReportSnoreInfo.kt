/*
 * Describes one snore item; fileMd5 is mutable, starts as null and is written by Gson as file_md5.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class ReportSnoreInfo(
    val type: Int,
    val duration: Int,
    @SerializedName("file_md5")
    var fileMd5: String? = null,
    val name: String,
    val path: String
)
