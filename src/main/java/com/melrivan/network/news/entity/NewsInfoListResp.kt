/*
 * Response holding a token string and a mutable ArrayList of news entries.
 */
package com.melrivan.network.news.entity

import com.google.gson.annotations.SerializedName

/**
 * NewsInfoEntity has no import here, so it resolves from this same package.
 */
data class NewsInfoListResp(@SerializedName("token")
                            val token: String,
                            @SerializedName("list")
                            val list: ArrayList<NewsInfoEntity>)
