/*
 * Holds one noise track parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Locking combines VIP status, payStatus and a per-track unlock timestamp kept in
 * MMKV. saveUnlockTime() writes that timestamp, and lock() checks it with TimeUtils.isSameDay
 * against the current time. isShowNew() treats uploadTime as seconds and compares its age with a
 * day count from RemoteConfig. writeToParcel and createFromParcel must keep the same field order.
 */
package com.melrivan.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import com.melrivan.model.LockType
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.TimeUtils
import java.util.Objects
import java.util.concurrent.TimeUnit
import strings.StringDecoder
import app.sync.RemoteConfig
import com.google.gson.annotations.SerializedName
import time.Clock
import vip.VipManager

data class NoiseData(
   @SerializedName("category_id") val categoryId: Int,
   val desc: String,
   val duration: Int,
   @SerializedName("icon_url") val iconUrl: String,
   @SerializedName("icon_url2") val iconUrl2: String,
   val id: Int,
   val name: String? = null,
   @SerializedName("pay_status") val payStatus: Int,
   val size: String,
   val url: String,
   var isSelect: Boolean = false,
   @SerializedName("name_map") val nameMap: HashMap<String, String>?,
   @SerializedName("upload_time") val uploadTime: Long
) : Parcelable {
   companion object {

      //免费
      const val PAY_STATUS_FREE = 0

      //Vip专享
      const val PAY_STATUS_VIP = 1

      //广告解锁
      const val PAY_STATUS_LOCK = 2

      @JvmField
      val CREATOR = object : Parcelable.Creator<NoiseData> {
         override fun createFromParcel(parcel: Parcel): NoiseData {
            // Arguments are read in exactly the order writeToParcel writes them. The !! calls
            // throw if a string that must not be null was written as null.
            return NoiseData(
               parcel.readInt(),
               parcel.readString()!!,
               parcel.readInt(),
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readInt(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readInt() != 0,
               if (parcel.readInt() == 0) null else {
                  // This branch runs only when the presence flag is 1. The flag is followed by the
                  // entry count and then alternating key and value strings.
                  val size = parcel.readInt()
                  // Keys and values may be null in the parcel, so they are read without checks
                  val nameMap = HashMap<String?, String?>(size)
                  for (i in 0 until size) {
                     nameMap[parcel.readString()] = parcel.readString()
                  }
                  @Suppress("UNCHECKED_CAST")
                  nameMap as HashMap<String, String>
               },
               parcel.readLong()
            )
         }

         override fun newArray(size: Int): Array<NoiseData?> {
            return arrayOfNulls(size)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * 新上传的音频
    */
   fun isShowNew(): Boolean {
      // uploadTime is in seconds, so it is multiplied by 1000 to match the clock's milliseconds.
      // For example, a track uploaded 2 days ago with getNewDays() = 3 gives 172,800,000 <
      // 259,200,000, so the result is true.
      return Clock.currentTimeMillis() - uploadTime * 1000 < TimeUnit.DAYS.toMillis(RemoteConfig.getNewDays())
   }

   /**
    * 音频的解锁时间
    */
   fun lastUnlockTime(): Long {
      // The key is a decoded prefix followed by the track id, so each track has its own entry.
      // saveUnlockTime builds the same key.
      val key =
         StringDecoder.decode("", "") + id
      var savedUnlockTime = 0L
      try {
         // Falls back to the default MMKV instance when the dedicated lock store is null.
         val mmkv = MmkvStore.lockMMKV ?: MMKV.defaultMMKV()
         // Yields 0 when no unlock has been stored. It also stays 0 when reading throws.
         savedUnlockTime = mmkv.decodeLong(key, 0)
      } catch (e: Exception) {
         e.printStackTrace()
      }
      return savedUnlockTime
   }

   /**
    *  判断是否存入了音频解锁时间，是否在同一天
    */
   fun lock(): LockType {
      // Branches are checked in order, so a VIP user skips every lock before payStatus is looked
      // at. For example, with payStatus 2 and the last unlock yesterday, the result is AD. An
      // unknown payStatus such as 5 falls to VIP.
      return when {
         VipManager.isVip() -> LockType.SKIP
         payStatus == PAY_STATUS_FREE -> LockType.SKIP
         payStatus == PAY_STATUS_LOCK || payStatus == PAY_STATUS_VIP -> {
            // A track that was unlocked earlier on the same day is skipped whether it needs an ad
            // or VIP.
            if (TimeUtils.isSameDay(lastUnlockTime(), Clock.currentTimeMillis())) {
               LockType.SKIP
            } else {
               if (payStatus == PAY_STATUS_LOCK) {
                  LockType.AD
               } else {
                  LockType.VIP
               }
            }
         }
         else -> LockType.VIP
      }
   }

   /**
    * 存入解锁音频时间
    */
   fun saveUnlockTime() {
      val key =
         StringDecoder.decode("", "") + id
      // Stored in milliseconds, the same unit that lock() passes to isSameDay.
      val unlockTime = Clock.currentTimeMillis()
      try {
         val mmkv = MmkvStore.lockMMKV ?: MMKV.defaultMMKV()
         mmkv.encode(key, unlockTime)
      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   /**
    * Builds the text from decoded separator strings between the property values and ends it with a
    * closing parenthesis.
    */
   override fun toString(): String {
      val sb = StringBuilder()
      sb.append(StringDecoder.decode("", ""))
      sb.append(categoryId).append(StringDecoder.decode("", ""))
      sb.append(desc).append(StringDecoder.decode("", ""))
      sb.append(duration).append(StringDecoder.decode("", ""))
      sb.append(iconUrl).append(StringDecoder.decode("", ""))
      sb.append(iconUrl2).append(StringDecoder.decode("", ""))
      sb.append(id).append(StringDecoder.decode("", ""))
      sb.append(name).append(StringDecoder.decode("", ""))
      sb.append(payStatus).append(StringDecoder.decode("", ""))
      sb.append(size).append(StringDecoder.decode("", ""))
      sb.append(url).append(StringDecoder.decode("", ""))
      sb.append(isSelect).append(StringDecoder.decode("", ""))
      sb.append(nameMap).append(StringDecoder.decode("", ""))
      sb.append(uploadTime)
      sb.append(")")
      return sb.toString()
   }

   /**
    * Compares every constructor property, including the mutable isSelect, so toggling selection
    * changes equality.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoiseData) return false

      if (categoryId != other.categoryId) return false
      if (desc != other.desc) return false
      if (duration != other.duration) return false
      if (iconUrl != other.iconUrl) return false
      if (iconUrl2 != other.iconUrl2) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (payStatus != other.payStatus) return false
      if (size != other.size) return false
      if (url != other.url) return false
      if (isSelect != other.isSelect) return false
      if (nameMap != other.nameMap) return false
      if (uploadTime != other.uploadTime) return false

      return true
   }

   override fun hashCode(): Int {
      // Hashes the same properties equals compares, so equal objects get equal hashes.
      return Objects.hash(categoryId, desc, duration, iconUrl, iconUrl2, id, name, payStatus, size, url, isSelect, nameMap, uploadTime)
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(categoryId)
      parcel.writeString(desc)
      parcel.writeInt(duration)
      parcel.writeString(iconUrl)
      parcel.writeString(iconUrl2)
      parcel.writeInt(id)
      parcel.writeString(name)
      parcel.writeInt(payStatus)
      parcel.writeString(size)
      parcel.writeString(url)
      // The Boolean is written as 1 or 0 and read back with != 0.
      parcel.writeInt(if (isSelect) 1 else 0)
      // The 0/1 presence flag lets a null map be told apart from an empty one.
      if (nameMap == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(nameMap.size)
         for ((key, value) in nameMap) {
            parcel.writeString(key)
            parcel.writeString(value)
         }
      }
      // The upload time is written last, matching the final readLong in createFromParcel.
      parcel.writeLong(uploadTime)
   }

}
