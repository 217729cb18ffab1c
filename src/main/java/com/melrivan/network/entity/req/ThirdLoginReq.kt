/*
 * Third-party login request; Gson writes accountId and accessToken under the snake_case keys
 * account_id and access_token.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class ThirdLoginReq(
    val type: Int, //登录类型

    @SerializedName("account_id")
    val accountId: String,  //登录ID

    @SerializedName("access_token")
    val accessToken: String, //第三方应用访问令牌
)
