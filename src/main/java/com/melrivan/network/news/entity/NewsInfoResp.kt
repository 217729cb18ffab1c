/*
 * Gson response wrapper holding one news info entity under "news_info".
 */
package com.melrivan.network.news.entity

import com.google.gson.annotations.SerializedName

data class NewsInfoResp(
    @SerializedName("news_info")
    val newsInfo: NewsInfoEntity
)
