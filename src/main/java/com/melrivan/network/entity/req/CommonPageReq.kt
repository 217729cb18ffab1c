package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 通用页码请求
 */
data class CommonPageReq(
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
