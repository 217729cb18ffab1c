/*
 * Response wrapper whose info field holds the daily quote and may be null.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class QuoteOfDayResp(
    @SerializedName("info") var info: QuoteOfDay?
)
