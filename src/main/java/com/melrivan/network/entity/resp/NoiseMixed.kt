/*
 * Models a mixed-noise entry read from JSON, with a display name built from its component sounds,
 * a NEW badge window and a once-a-day unlock gate. lock() compares the time that saveUnlockTime()
 * writes to MMKV, under a key ending in id, with the current time, so the entry stays unlocked for
 * the rest of that calendar day.
 */
package com.melrivan.network.entity.resp

import vip.VipManager
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.TimeUtils
import app.sync.RemoteConfig
import com.google.gson.annotations.SerializedName
import config.DefaultValues
import strings.StringDecoder
import time.Clock
import config.AppConstants
import java.util.concurrent.TimeUnit

data class NoiseMixed(

    val id: Int,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("bg_url")
    val bgUrl: String,
    val name: String?,
    val type: Int,
    val title: String,

    @SerializedName("pay_status")
    val payStatus: Int,

    val list: List<NoiseData>,

    @SerializedName("upload_time")
    val uploadTime: Long
) {

    companion object {
        /** 免费 */
        const val PAY_STATUS_FREE = 0

        /** vip */
        const val PAY_STATUS_VIP = 1

        /** 锁 */
        const val PAY_STATUS_LOCK = 2
    }

    /**
     * Joins each component's name, taken from nameMap for the current language when present, with
     * a decoded separator after each; falls back to name, or "" if null, when nothing was
     * appended.
     */
    val nameWithLanguage: String
        get() {
            var showName = false
            val sb = StringBuilder()
            for (noiseData in list) {
                if (noiseData.nameMap.isNullOrEmpty()) {
                    sb.append(noiseData.name)
                    sb.append(StringDecoder.decode("", ""))

                    continue
                }
                val nameLanguage = noiseData.nameMap[DefaultValues.LanguageManager.currentLanguage()]
                    ?: noiseData.name

                sb.append(nameLanguage).append(StringDecoder.decode("", ""))
            }

            if (sb.isNotEmpty()) {
                showName = true

                // Removes one trailing character only when the separator's last occurrence sits at
                // the very end of the buffer.
                if (sb.lastIndexOf(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    ) == sb.length - 1
                ) {
                    sb.deleteCharAt(sb.length - 1)
                }
            }

            return if (showName) sb.toString() else name ?: ""
        }

    /** 是否显示NEW */
    fun isShowNew(): Boolean {
        // uploadTime is in seconds, hence the 1000 factor; with newDays 3, an entry uploaded 2
        // days ago shows NEW and one uploaded 4 days ago does not.
        return (Clock.now() - uploadTime * 1000) < TimeUnit.DAYS.toMillis(
            RemoteConfig.SettingsProvider.newDays().toLong()
        )
    }

    /** 最后一次解锁的时间 */
    fun lastUnlockTime(): Long {
        val key = StringDecoder.decode("", "") + id

        try {
            // Uses the cached MMKV instance when set; a missing key or any exception yields 0.
            val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
            return mmkv.decodeLong(key, 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L
    }

    /**
     * 是否被锁，判断条件首先看是否是vip，免费就不用管后面的，是VIP且现在是vip会员就解锁；是AD或VIP的根据是否当天
     * 有解锁过判断，今天解锁过就不再锁了；
     * @return [LockType]
     */
    fun lock(): LockType {
        // VIP users and free entries always skip; VIP and LOCK entries skip if unlocked today,
        // otherwise LOCK asks for an ad and VIP for membership, as does any unknown status.
        return if (VipManager.isVip() || payStatus == PAY_STATUS_FREE) {
            LockType.SKIP
        } else when (payStatus) {
            PAY_STATUS_VIP, PAY_STATUS_LOCK -> {
                if (TimeUtils.isSameDay(lastUnlockTime(), Clock.now()))
                    LockType.SKIP
                else if (payStatus == PAY_STATUS_LOCK) LockType.AD
                else LockType.VIP
            }
            else -> LockType.VIP
        }
    }

    /** 保存解锁的时间 */
    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + id
        // Stores milliseconds from Clock.now(), the same scale lastUnlockTime() is compared on;
        // write failures are only printed.
        val now = Clock.now()
        try {
            val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
