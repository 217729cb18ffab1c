/*
 * Models one meditation track from a network response and decides whether it is locked. The unlock
 * time is stored in MMKV under a key made of a decoded prefix plus the track url. saveUnlockTime
 * writes that time, lastUnlockTime reads it back, and lock compares it with today.
 */
package com.melrivan.network.entity.resp

import vip.VipManager
import strings.StringDecoder
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.DateFormatter
import app.common.MmkvStore
import config.AppConstants
import com.google.gson.annotations.SerializedName
import time.Clock

class MeditationBarEntity(
    //id
    @SerializedName("idx")
    val idx: Int,
    //地址
    @SerializedName("url")
    val url: String,
    //名称
    @SerializedName("name")
    val name: String,
    //时间
    @SerializedName("duration")
    val duration: Int,
    //付费状态
    @SerializedName("pay_status")
    val payStatus: Int, //0:免费，1:会员，2:看广告
    @SerializedName("upload_time")
    val uploadTime: Long,
) {
    /**
     * Saving the current time unlocks this track for the rest of the calendar day.
     */
    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + url
        val now = Clock.now()
        try {
            // encode returns a non-null Boolean, so default MMKV is used only when cachedMmkv is
            // null.
            MmkvStore.cachedMmkv?.encode(key, now) ?: MMKV.defaultMMKV()
                .encode(key, now)
        } catch (e: Exception) {
            // A failed write is only printed, so the track stays locked.
            e.printStackTrace()
        }
    }

    /**
     * Example: with a non-VIP user, payStatus 2 and no unlock saved today, the result is AD.
     */
    fun lock(): LockType {
        return if (VipManager.isVip() || payStatus == 0) {
            //当前VIP或者不加锁
            LockType.SKIP
        } else if ((payStatus == 2 || payStatus == 1) && DateFormatter.isSameDay(
                lastUnlockTime(), Clock.now()
            )
        ) {
            //解锁期间
            LockType.SKIP
        } else {
            // Any payStatus other than 0 or 2, including values outside 0 to 2, falls through to
            // VIP.
            if (payStatus == 2) LockType.AD else LockType.VIP
        }
    }


    fun lastUnlockTime(): Long {
        val key = StringDecoder.decode("", "") + url
        val timestamp: Long
        try {
            timestamp =
                if (MmkvStore.cachedMmkv != null) MmkvStore.cachedMmkv!!.decodeLong(key) else MMKV.defaultMMKV()
                    .decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning 0 means the epoch, which is never the same day as now, so the track stays
            // locked.
            return 0L
        }
        return timestamp
    }
}
