package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

//每日一句
class QuoteOfDay(
    @SerializedName("content") var content: String,
    @SerializedName("day") var day: String,
    var lastRequestTime: Long? = 0,
    var requestCount: Int = 0
)
