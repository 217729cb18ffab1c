/*
 * Gson model of one dream's full content; unlike Dream, id and updateTime are Int here.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamDetail(
    @SerializedName("id")
    var id: Int,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("update_time")
    var updateTime: Int
) {
}
