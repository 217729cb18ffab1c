package com.melrivan.network.entity.req

import ta.b_2

data class ThirdLoginReq(
    val type: Int, //登录类型

    @b_2("account_id")
    val accountId: String,  //登录ID

    @b_2("access_token")
    val accessToken: String, //第三方应用访问令牌
)
