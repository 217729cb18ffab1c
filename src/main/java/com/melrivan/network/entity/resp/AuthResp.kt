/*
 * Gson-mapped auth response carrying the User, UserPower and token from snake_case JSON keys.
 */
package com.melrivan.network.entity.resp

import com.melrivan.model.User
import com.melrivan.model.UserPower
import com.google.gson.annotations.SerializedName

data class AuthResp(
    @SerializedName("user")
    var user: User,
    @SerializedName("user_power")
    var userPower: UserPower,
    @SerializedName("token")
    var token: String
)
