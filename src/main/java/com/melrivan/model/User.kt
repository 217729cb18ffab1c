package com.melrivan.model

import androidx.activity.h_2
import androidx.appcompat.app.c_2
import outline.IntAppender
import strings.StringDecoder
import ta.b_2

data class User(
    val id: Long, //用户id
    @b_2("account_type")
    val accountType: Int, //用户登录类型
    @b_2("user_type")
    val userType: Int, // 用户类型
    @b_2("join_time")
    val joinTime: Long, // 注册时间
    @b_2("last_time")
    val lastTime: Long,
    @b_2("is_new_user")
    val isNewUser: Int,
    @b_2("update_fcm_token")
    var updateFcmToken: Int,
) {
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
