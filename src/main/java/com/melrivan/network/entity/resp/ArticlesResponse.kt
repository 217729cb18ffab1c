package com.melrivan.network.entity.resp

import json.SerializedName

data class ArticlesResponse(
    @SerializedName("list")
    var list: ArrayList<Articles>
)
