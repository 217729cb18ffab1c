/*
 * Holds one dream entry parsed by Gson and decides whether it is locked. lock() checks VIP status
 * first, then payStatus. For ad and VIP entries it compares the time stored by saveUnlockTime,
 * read back through lastUnlockTime, with now using TimeUtils.isWithinPeriod. saveUnlockTime and
 * lastUnlockTime build the same per-id key and use the shared MMKV instance or the default one.
 */
package com.melrivan.network.entity.resp

import android.graphics.Bitmap
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.TimeUtils
import app.sync.RemoteConfig
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import time.Clock
import vip.VipManager
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

data class Dream(
    @SerializedName("id")
    var id: Long,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("update_time")
    var updateTime: Long,

    /**
     * 0:免费 1:VIP 2:广告
     */
    @SerializedName("pay_status")
    val payStatus: Int, // 0-free 1-vip 2-ad
    val content: String,
    @SerializedName("upload_time")
    val uploadTime: Long
) {
    fun isShowNew(): Boolean {
        // uploadTime is in seconds, hence the ×1000, and the gap is compared in milliseconds
        // against the remote new-tag window; for example, an entry 2 days old with a 3-day window
        // counts as new.
        return Clock.now() - uploadTime * 1000 < TimeUnit
            .DAYS.toMillis(RemoteConfig.newTagDays())
    }

    /**
     * Transient keeps the bitmap out of Gson, and the weak reference lets it be collected.
     */
    @Transient
    var coverBmp: WeakReference<Bitmap>? = null

    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + id
        val millis = Clock.now()
        try {
            // Fall back to the default MMKV instance when no shared one is set
            (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()).encode(key, millis)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun lock(): LockType {
        if (VipManager.isVip()) {
            return LockType.SKIP
        }

        // Any unknown payStatus value falls through to VIP.
        return when (payStatus) {
            0 -> LockType.SKIP
            2 -> {
                if (TimeUtils.isWithinPeriod(
                        lastUnlockTime(),
                        Clock.now()
                    )
                ) LockType.SKIP else LockType.AD
            }

            1 -> {
                if (TimeUtils.isWithinPeriod(
                        lastUnlockTime(),
                        Clock.now()
                    )
                ) LockType.SKIP else LockType.VIP
            }

            else -> LockType.VIP
        }
    }

    fun lastUnlockTime(): Long {
        val key = StringDecoder.decode("", "") + id
        return try {
            (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()).decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }
}
