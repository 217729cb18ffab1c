package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 服务器获取谷歌云服务器令牌
 */
data class GcsTokenReq(
    @SerializedName("apply_token")
    val applyToken: Int = 1,
    val list: List<GcsUploadFileInfo>
)
