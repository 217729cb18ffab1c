package com.melrivan.network.entity.resp

import ta.b_2

data class ArticlesDetailResponse(
    @b_2("articles") var articles: ArticlesContent
)
