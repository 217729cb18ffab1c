package com.melrivan.network.entity.resp

import ta.SerializedName

class ImageEntity(
    val id: Int,
    @SerializedName("img_url") val imgUrl: String? = null,
    val type: Int,
    @SerializedName("type_param") var typeParam: Int,
    var downloaded: Boolean
)
