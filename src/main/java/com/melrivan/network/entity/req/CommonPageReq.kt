package com.melrivan.network.entity.req

import ta.b_2

/**
 * 通用页码请求
 */
data class CommonPageReq(
    @b_2("page_no")
    val pageNo: Int,
    @b_2("page_size")
    val pageSize: Int
)
