/*
 * Holds subscription and VIP state that Gson parses from snake_case JSON keys. Every property is
 * val, so an instance never changes once built. leftSecond counts seconds until expiry, beside the
 * expireTime value.
 */
package com.melrivan.model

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
        // Each Int or Long field is appended directly and followed by a decoded separator, and
        // itemId ends with ')' before the builder becomes the result.
        builder.append(status).append(StringDecoder.decode("", ""))
        builder.append(isVip).append(StringDecoder.decode("", ""))
        builder.append(expireTime).append(StringDecoder.decode("", ""))
        builder.append(leftSecond).append(StringDecoder.decode("", ""))
        builder.append(lifeTimeFlag).append(StringDecoder.decode("", ""))
        return builder.append(itemId).append(')').toString()
    }
}
