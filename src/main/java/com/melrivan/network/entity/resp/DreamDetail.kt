package com.melrivan.network.entity.resp

import json.JsonField

data class DreamDetail(
    @JsonField("id")
    var id: Int,
    @JsonField("img_url")
    var imgUrl: String,
    @JsonField("title")
    var title: String,
    @JsonField("content")
    var content: String,
    @JsonField("update_time")
    var updateTime: Int
) {
}
