package com.melrivan.network.entity.req

import ta.b_2

/**
 * 服务器获取谷歌云服务器令牌
 */
data class GcsTokenReq(
    @b_2("apply_token")
    val applyToken: Int = 1,
    val list: List<GcsUploadFileInfo>
)
