package com.melrivan.model

import androidx.activity.h_2
import outline.IntAppender
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class UserPower(
    @SerializedName("subscription_status")
    val status: Int,
    @SerializedName("is_vip")
    val isVip: Int,
    @SerializedName("vip_expire_time")
    val expireTime: Long,
    //多少秒到期
    @SerializedName("vip_left_second")
    val leftSecond: Long,
    @SerializedName("life_time_flag")
    val lifeTimeFlag: Int,
    @SerializedName("item_id")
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
