/*
 * Represents a story chapter parsed from JSON and decides whether it may play. lock() checks VIP
 * status first, then payStatus. For pay statuses 1 and 2 it compares today with the timestamp that
 * saveUnlockTime() stores in MMKV and lastUnlockTime() reads back under the same key.
 */
package com.melrivan.network.entity.resp

import vip.VipManager
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import config.AppConstants
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import time.Clock
import app.common.MmkvStore
import app.common.TimeUtils

class ChapterEntity(
    @SerializedName("idx")
    val idx: Int,
    @SerializedName("sound_url")
    val soundUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("pay_status")
    val payStatus: Int
) {
    /**
     * Not parsed from JSON; set it before calling lock or saveUnlockTime, since it forms part of
     * the storage key.
     */
    var storyId: Int = 0

    fun lastUnlockTime(): Long {
        // The key is a decoded prefix plus storyId_idx; story 12, chapter 3 gives the prefix
        // followed by 12_3.
        val key = StringDecoder.decode("", "") + storyId + "_" + idx
        return try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read counts as timestamp 0.
            0L
        }
    }

    fun lock(): LockType {
        if (VipManager.isVip()) {
            return LockType.SKIP
        }
        return when (payStatus) {
            0 -> LockType.SKIP
            2, 1 -> {
                // Already unlocked today
                if (TimeUtils.isSameDay(lastUnlockTime(), Clock.now())) {
                    return LockType.SKIP
                } else {
                    if (payStatus == 2) {
                        LockType.AD
                    } else {
                        LockType.VIP
                    }
                }
            }

            else -> LockType.VIP
        }
    }

    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + storyId + "_" + idx
        val time = Clock.now()
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
