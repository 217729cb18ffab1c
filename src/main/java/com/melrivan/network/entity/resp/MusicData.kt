package com.melrivan.network.entity.resp

import vip.VipManager
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.DateFormatter
import app.common.MmkvStore
import app.sync.RemoteConfig.SettingsProvider
import app.data.UnlockRecorder
import java.io.File
import java.util.concurrent.TimeUnit
import media.SoundResource
import time.Clock

data class MusicData(
    @SerializedName("category_id")
    val categoryId: Int,
    val desc: String?,
    val duration: Int,
    @SerializedName("icon_url")
    val iconUrl: String,
    val id: Int,
    val name: String,
    @SerializedName("pay_status")
    val payStatus: Int,
    val size: String,
    val url: String,
    @SerializedName("upload_time")
    val uploadTime: Long,
    var isDownloaded: Boolean = false,
) {
    fun isShowNew(): Boolean {
        // uploadTime is in seconds
        return Clock.currentTimeMillis() - uploadTime * 1000L < TimeUnit.DAYS.toMillis(SettingsProvider.updateWindowDays.toLong())
    }

    fun lastUnlockTime(): Long {
        val unlockKey =
            StringDecoder.decode("", "") + id
        return try {
            MmkvStore.cachedMmkv?.decodeLong(unlockKey) ?: MMKV.defaultMMKV().decodeLong(unlockKey)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun saveUnlockTime() {
        val unlockKey =
            StringDecoder.decode("", "") + id
        val currentTimeMs = Clock.currentTimeMillis()
        try {
            MmkvStore.cachedMmkv?.encode(unlockKey, currentTimeMs)
                ?: MMKV.defaultMMKV().encode(unlockKey, currentTimeMs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun lock(): LockType {
        return if (VipManager.isVip()) {
            LockType.SKIP
        } else {
            when (payStatus) {
                // Free
                0 -> LockType.SKIP
                // Skipped when already unlocked on the same day
                1, 2 -> if (DateFormatter.isSameDay(lastUnlockTime(), Clock.currentTimeMillis())) {
                    LockType.SKIP
                } else {
                    if (payStatus == 2) {
                        LockType.AD
                    } else {
                        LockType.VIP
                    }
                }

                else -> LockType.VIP
            }
        }
    }

    fun isUnDownload(): Boolean {
        return !isDownloaded && !isDownloading()
    }

    val downloadTag: String
        get() = "${id}_${url}"

    val saveName: String
        get() = "${name}_${id}.${url.substringAfterLast(StringDecoder.decode("", ""), "")}"

    val saveFullPath: String
        get() = SoundResource.pathOf(UnlockRecorder.downloadDir) + File.separator + saveName

    fun isDownloading(): Boolean = UnlockRecorder.downloadingIds.contains(id)
    var item: Any = this
}
