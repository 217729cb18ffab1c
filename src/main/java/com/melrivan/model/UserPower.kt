package com.melrivan.model

import androidx.activity.h_2
import outline.IntAppender
import strings.StringDecoder
import ta.b_2

data class UserPower(
    @b_2("subscription_status")
    val status: Int,
    @b_2("is_vip")
    val isVip: Int,
    @b_2("vip_expire_time")
    val expireTime: Long,
    //多少秒到期
    @b_2("vip_left_second")
    val leftSecond: Long,
    @b_2("life_time_flag")
    val lifeTimeFlag: Int,
    @b_2("item_id")
    val itemId: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        IntAppender.append(builder, status, "", "")
        IntAppender.append(builder, isVip, "", "")
        h_2.j(builder, expireTime, "", "")
        h_2.j(builder, leftSecond, "", "")
        IntAppender.append(builder, lifeTimeFlag, "", "")
        return androidx.constraintlayout.core.motion.b_2.c(builder, itemId, ')')
    }
}
