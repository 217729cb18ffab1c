/*
 * Holds one user's account record as Gson reads it from JSON, where each @SerializedName maps a
 * snake_case key onto a property; only updateFcmToken is var, so it alone can change after
 * construction.
 */
package com.melrivan.model

import androidx.activity.h_2
import androidx.appcompat.app.c_2
import outline.IntAppender
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class User(
    val id: Long, //用户id
    @SerializedName("account_type")
    val accountType: Int, //用户登录类型
    @SerializedName("user_type")
    val userType: Int, // 用户类型
    @SerializedName("join_time")
    val joinTime: Long, // 注册时间
    @SerializedName("last_time")
    val lastTime: Long,
    @SerializedName("is_new_user")
    val isNewUser: Int,
    @SerializedName("update_fcm_token")
    var updateFcmToken: Int,
) {
    /**
     * Appends a decoded prefix, then every property in declaration order: Long fields go through
     * h_2.j, Int fields through IntAppender.append, and c_2.i takes the last field with ')' and
     * returns the text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        h_2.j(builder, id, "", "")
        IntAppender.append(builder, accountType, "", "")
        IntAppender.append(builder, userType, "", "")
        h_2.j(builder, joinTime, "", "")
        h_2.j(builder, lastTime, "", "")
        IntAppender.append(builder, isNewUser, "", "")
        return c_2.i(builder, updateFcmToken, ')')
    }
}
