/*
 * Gson model reading user_id from a token reply into user.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FCMTokenResp(
    @SerializedName("user_id")
    var user: String
)
