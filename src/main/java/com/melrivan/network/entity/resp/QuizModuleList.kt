/*
 * Describes one quiz module, parsed from JSON through Gson field names and passed between Android
 * components as a Parcelable. lock() decides whether the module is locked from VIP status, pay
 * status and a per-module unlock time kept in MMKV. saveUnlockTime writes that time and
 * lastUnlockTime reads it under the same id-based key. Display helpers map known type codes to
 * titles and flag recently uploaded modules.
 */
package com.melrivan.network.entity.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.google.gson.annotations.SerializedName
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.TimeUtils
import app.sync.RemoteConfig
import strings.StringDecoder
import time.Clock
import vip.VipManager
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

data class QuizModuleList(
    val id: Int,
    val type: Int,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    val quote: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val content: String? = null,
    @SerializedName("question_count")
    val questionCount: Int,
    @SerializedName("cost_minute")
    val costMinute: Int,
    @SerializedName("people_count")
    val peopleCount: Int,
    @SerializedName("pay_status")
    val payStatus: Int,// 0: free, 2: unlocked by ad, other: VIP
    @SerializedName("upload_time")
    val uploadTime: Long,
) : Parcelable {
    /**
     * Skipped by Gson and by the Parcel, and weakly held so the bitmap can be collected. Callers
     * must expect null or a cleared reference.
     */
    @Transient
    var coverBmp: WeakReference<Bitmap>? = null
    /**
     * Known quiz types use localized resources from the application context. Any other type falls
     * back to the title, or to an empty string when the title is null.
     */
    val healthQuizTitle: String
        get() =
            when (type) {
                QUIZ_TYPE_SLEEP_APNEA -> Ktx.app.getString(R.string.blood_pressure_SleepApnea_Test1)
                QUIZ_TYPE_DEPRESSION -> Ktx.app.getString(R.string.blood_pressure_Depression_Test1)
                QUIZ_TYPE_INSOMNIA_ASSESSMENT -> Ktx.app.getString(R.string.blood_pressure_Sleepless_Test1)
                QUIZ_TYPE_MBTI -> Ktx.app.getString(R.string.blood_pressure_Mbti_Test159)
                else -> title.orEmpty()
            }

    /**
     * Each known type maps to its own decoded string; other types reuse the title.
     */
    val agentStyle: String
        get() =
            when (type) {
                QUIZ_TYPE_SLEEP_APNEA -> StringDecoder.decode("", "")
                QUIZ_TYPE_DEPRESSION -> StringDecoder.decode("", "")
                QUIZ_TYPE_INSOMNIA_ASSESSMENT -> StringDecoder.decode("", "")
                QUIZ_TYPE_MBTI -> StringDecoder.decode("", "")
                else -> title.orEmpty()
            }

    fun lock(): LockType {
        //when the vip is activated, don't check unlock info.
        if (VipManager.isVip()) {
            return LockType.SKIP
        }
        // Pay status 0 is always free. Status 1 or 2 skips the lock only when the stored unlock
        // time falls on the same day as now.
        when (payStatus) {
            0 -> return LockType.SKIP
            1, 2 -> { //unlocked today.
                if (TimeUtils.isSameDay(lastUnlockTime(), Clock.currentTimeMillis())) {
                    return LockType.SKIP
                }
            }
        }

        // Reached when no skip applied. Status 2 asks for an ad, while 1 or any other value asks
        // for VIP; for example, status 1 unlocked yesterday gives VIP.
        return when (payStatus) {
            2 -> {
                LockType.AD
            }
            else -> {
                LockType.VIP
            }
        }
    }

    fun lastUnlockTime(): Long {
        // The key joins a decoded prefix with the module id, so each module keeps its own time.
        // saveUnlockTime must build the key the same way.
        val key = StringDecoder.decode("", "") + id
        return try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun saveUnlockTime() {
        val key = StringDecoder.decode("", "") + id
        val now = Clock.currentTimeMillis()
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            // Stores milliseconds from Clock, the same clock lock() compares against. A failed
            // write is only printed, so the caller is not told.
            mmkv.encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isMBTI: Boolean
        get() = type == QUIZ_TYPE_MBTI
    val isAssessment: Boolean
        get() = type == QUIZ_TYPE_INSOMNIA_ASSESSMENT

    /**
     * uploadTime is in seconds, so it is scaled to milliseconds before the age test. For example,
     * with 7 configured days, a module uploaded 3 days ago is new and one uploaded 8 days ago is
     * not.
     */
    val isShowNew
        get() = (Clock.currentTimeMillis() - uploadTime * 1000) < TimeUnit.DAYS.toMillis(RemoteConfig.newFlagDays().toLong()) // new flag shown for a configured number of days

    companion object CREATOR : Parcelable.Creator<QuizModuleList> {
        const val QUIZ_TYPE_MBTI: Int = 1
        const val QUIZ_TYPE_DEPRESSION: Int = 2
        const val QUIZ_TYPE_INSOMNIA_ASSESSMENT: Int = 4
        const val QUIZ_TYPE_SLEEP_APNEA: Int = 5

        // Reads the fields in exactly the order writeToParcel writes them. coverBmp is not
        // restored and starts null.
        override fun createFromParcel(parcel: Parcel): QuizModuleList {
            return QuizModuleList(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<QuizModuleList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(imgUrl)
        parcel.writeString(quote)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(content)
        parcel.writeInt(questionCount)
        parcel.writeInt(costMinute)
        parcel.writeInt(peopleCount)
        parcel.writeInt(payStatus)
        parcel.writeLong(uploadTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}
