package com.melrivan.network.entity.resp

import serialization.SerializedName

data class QuoteOfDayResp(
    @SerializedName("info") var info: QuoteOfDay?
)
