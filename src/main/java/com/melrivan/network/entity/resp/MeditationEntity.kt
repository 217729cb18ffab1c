/*
 * Models one meditation item from a network response, with a cached cover, a "new" badge check and
 * a daily lock state. The unlock time is kept in MMKV under a decoded prefix plus the item id.
 * saveUnlockTime stores it, lastUnlockTime reads it, and lock grants SKIP when it falls on today.
 */
package com.melrivan.network.entity.resp

import vip.VipManager
import android.graphics.Bitmap
import strings.StringDecoder
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.common.DateFormatter
import app.common.MmkvStore
import app.sync.RemoteConfig
import config.AppConstants
import com.google.gson.annotations.SerializedName
import time.Clock

class MeditationEntity(
    //id
    @SerializedName("id")
    val id: Int,
    //地址
    @SerializedName("icon_url")
    val iconUrl: String,
    //名称
    @SerializedName("name")
    val name: String,
    //类型
    @SerializedName("type")
    val type: Int,
    //简介
    @SerializedName("introduction")
    val introduction: String,
    //付费状态
    @SerializedName("pay_status")
    val payStatus: Int, //0:免费，1:会员，2:看广告
    @SerializedName("upload_time")
    val uploadTime: Long,
) {
    /**
     * Gson skips this transient field. The weak reference lets the bitmap be garbage collected, so
     * callers must handle null.
     */
    @Transient
    var coverBmp: WeakReference<Bitmap>? = null

    val isShowNew: Boolean
        get() {
            // uploadTime is in seconds, so it is scaled to milliseconds. Example: uploaded 3 days
            // ago with newBadgeDays 7 gives 3 days < 7 days, so true.
            return Clock.now() - uploadTime * 1000 < TimeUnit.DAYS.toMillis(
                RemoteConfig.SettingsProvider.newBadgeDays().toLong()
            )
        }

    fun lastUnlockTime(): Long {
        val key = StringDecoder.decode("", "") + id
        val timestamp: Long
        try {
            // decodeLong returns a non-null Long, so default MMKV is read only when cachedMmkv is
            // null.
            timestamp =
                MmkvStore.cachedMmkv?.decodeLong(key) ?: MMKV.defaultMMKV()
                    .decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read failure counts as never unlocked.
            return 0L
        }
        return timestamp
    }



    /**
     * VIP users and free items skip the lock. Paid or ad items skip it only on the day they were
     * unlocked, and otherwise need an ad (2) or VIP (any other value).
     */
    fun lock(): LockType {
        return if (VipManager.isVip() || payStatus == 0) {
            //当前VIP或者不加锁
            LockType.SKIP
        } else if ((payStatus == 2 || payStatus == 1)
            && DateFormatter.isSameDay(lastUnlockTime(), Clock.now())
        ) {
            //解锁期间
            LockType.SKIP
        } else {
            if (payStatus == 2) LockType.AD else LockType.VIP
        }
    }

    /**
     * The time is keyed by id, so items with the same id share one unlock.
     */
    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + id
        val now = Clock.now()
        try {
            MmkvStore.cachedMmkv?.encode(key, now) ?: MMKV.defaultMMKV()
                .encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
