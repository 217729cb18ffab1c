package com.melrivan.network.news

import api.ApiClient
import strings.StringDecoder

/** The client of the news server; its base URL comes from the setting app.news.url. */
object NewsApiProvider {
    fun service(): NewsApi =
        ApiClient.create(NewsApi::class.java, ApiClient.baseUrl("app.news.url", StringDecoder.decode("", "")))
}
