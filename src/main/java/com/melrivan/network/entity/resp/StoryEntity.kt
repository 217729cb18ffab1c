/*
 * Models a story from a response and decides whether it may be opened. Unlock times are stored in
 * MMKV under a decoded prefix plus the id, so saveUnlockTime writes what lastUnlockTime reads, and
 * lock checks that value.
 */
package com.melrivan.network.entity.resp

import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.TimeUtils
import config.AppConstants
import strings.StringDecoder
import java.util.concurrent.TimeUnit
import app.sync.RemoteConfig
import com.google.gson.annotations.SerializedName
import time.Clock

class StoryEntity(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "img_url")
    val coverUrl: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "author")
    val author: String,
    @SerializedName(value = "introduce")
    val introduce: String,
    @SerializedName(value = "chapter_count")
    val chapterCount: Int,
    @SerializedName(value = "pay_status")
    val payStatus: Int,
    @SerializedName(value = "upload_time")
    val uploadTime: Long
) {

    /**
     * uploadTime is scaled by 1000 to compare with Clock.now(). A setting of 7 days gives a window
     * of 604,800,000.
     */
    fun isShowNew(): Boolean {
        return Clock.now() - uploadTime * 1000 < TimeUnit.DAYS.toMillis(RemoteConfig.settingsProvider.newStoryDays())
    }

    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + id
        val value = Clock.now()
        try {
            val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 0 when the key is missing, as MMKV's decodeLong does, or when access throws.
     */
    fun lastUnlockTime(): Long {
        val key = StringDecoder.decode("", "") + id
        return try {
            val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * VIP users and payStatus 0 always skip. For 1 and 2, an unlock saved on the same day skips;
     * otherwise 2 needs an ad and 1 needs VIP. Any other value needs VIP.
     */
    fun lock(): LockType {
        return if (AppConstants.vipManager.isVip()) LockType.SKIP
        else when (payStatus) {
            0 -> {
                LockType.SKIP
            }

            2, 1 -> {
                if (TimeUtils.isSameDay(lastUnlockTime(), Clock.now())) {
                    LockType.SKIP
                } else if (payStatus == 2) {
                    LockType.AD
                } else {
                    LockType.VIP
                }
            }

            else -> {
                LockType.VIP
            }
        }
    }
}
