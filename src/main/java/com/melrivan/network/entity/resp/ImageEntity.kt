/*
 * Describes one image from a network response, with its URL, type, type parameter and downloaded
 * flag.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

class ImageEntity(
    val id: Int,
    @SerializedName("img_url") val imgUrl: String? = null,
    val type: Int,
    @SerializedName("type_param") var typeParam: Int,
    var downloaded: Boolean
)
