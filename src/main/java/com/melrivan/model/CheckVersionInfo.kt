/*
 * Carries the server's version-update reply, filled by Gson through the SerializedName keys and
 * passable between Android components as a Parcelable. hasNewVersion compares the server
 * versionCode with the installed code held in VersionCache, loading that cache on first use. The
 * force properties classify forceUpdate against the companion constants. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.melrivan.model

import android.os.Parcel
import android.os.Parcelable
import common.VersionCache
import strings.StringDecoder
import com.melrivan.PressureApp
import com.google.gson.annotations.SerializedName

/**
 * 用以检测版本更新
 */
data class CheckVersionInfo(
    @SerializedName("remind_type")
    val reminderType: Int,
    /* 是否是强制版本更新 0非强制 1强制 2半强制*/
    @SerializedName("force_update")
    val forceUpdate: Int,
    /* 更新方式：1：google play，2：自身版本覆盖更新*/
    @SerializedName("update_method")
    val updateMethod: Int,
    /**
     * 下载地址
     */
    @SerializedName("download_url")
    val downloadUrl: String?,
    /**
     *  跳转地址
     */
    @SerializedName("redirect_url")
    val directUrl: String?,

    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    /* 版本号 */
    @SerializedName("client_version")
    val version: String?,
    /* 版本标示 内部版本号 */
    @SerializedName("app_version")
    val versionCode: Int,
    /* 新完整包的包名 */
    @SerializedName("new_package_name")
    val newPackageName: String?,
    /* 新完整包的闪屏Activity（页面） */
    @SerializedName("splash_class_name")
    val splashClassName: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: three ints, five nullable
     * strings, one int, then two nullable strings; any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A cached code of 0 is treated as not yet loaded, so VersionCache is filled from the app
     * context first. Only a strictly larger server code counts: installed 105 with server 106
     * gives true, while 106 with 106 gives false.
     */
    fun hasNewVersion(): Boolean {
        val actx = PressureApp.appContextHolder.app().applicationContext
        if (VersionCache.currentCode == 0) {
            VersionCache.load(actx)
        }
        return VersionCache.currentCode < versionCode
    }

    /**
     * 是否是完全强制更新
     */
    val isFullForce: Boolean get() = forceUpdate == FORCE_TYPE_FULL

    /**
     * 完全强制或半强制都算强制更新
     */
    val isForce: Boolean get() = forceUpdate in intArrayOf(FORCE_TYPE_FULL, FORCE_TYPE_HALF)
    /**
     * 不需要强制更新
     */
    val isNotForce: Boolean get() = forceUpdate == FORCE_TYPE_NONE

    /**
     * This order defines the Parcel layout that the secondary constructor reads back, so add or
     * move fields in both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reminderType)
        parcel.writeInt(forceUpdate)
        parcel.writeInt(updateMethod)
        parcel.writeString(downloadUrl)
        parcel.writeString(directUrl)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(version)
        parcel.writeInt(versionCode)
        parcel.writeString(newPackageName)
        parcel.writeString(splashClassName)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static creator; it also
     * holds the codes that forceUpdate and updateMethod take.
     */
    companion object CREATOR : Parcelable.Creator<CheckVersionInfo> {
        const val FORCE_TYPE_NONE = 0
        const val FORCE_TYPE_FULL = 1
        const val FORCE_TYPE_HALF = 2

        const val UPDATE_TYPE_GP = 1
        const val UPDATE_TYPE_APP = 2

        override fun createFromParcel(parcel: Parcel): CheckVersionInfo {
            return CheckVersionInfo(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins StringDecoder segments with each field value in declaration order and closes with a
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("", "") + reminderType +
                StringDecoder.decode("", "") + forceUpdate +
                StringDecoder.decode("", "") + updateMethod +
                StringDecoder.decode("", "") + downloadUrl +
                StringDecoder.decode("", "") + directUrl +
                StringDecoder.decode("", "") + title +
                StringDecoder.decode("", "") + content +
                StringDecoder.decode("", "") + version +
                StringDecoder.decode("", "") + versionCode +
                StringDecoder.decode("", "") + newPackageName +
                StringDecoder.decode("", "") + splashClassName + ")"
    }


}
