/*
 * Wraps the ArticlesContent found under a response's articles key.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesDetailResponse(
    @SerializedName("articles") var articles: ArticlesContent
)
