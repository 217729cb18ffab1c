package com.melrivan.network.news.entity

import ta.b_2

data class NewsInfoResp(
    @b_2("news_info")
    val newsInfo: NewsInfoEntity
)
