package com.melrivan.network.entity.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import java.lang.ref.WeakReference
import ta.b_2

data class SleepArticles constructor(
    val content: String,
    val id: Int,
    @b_2(value = "img_url")
    val imgUrl: String,
    @b_2(value = "order_num")
    val orderNum: Int,
    val title: String,
    val type: Int,
    @b_2(value = "update_time")
    val updateTime: Int,
) : Parcelable {

    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap?>? = null

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeInt(orderNum)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SleepArticles> {
        override fun createFromParcel(parcel: Parcel): SleepArticles {
            return SleepArticles(parcel)
        }

        override fun newArray(size: Int): Array<SleepArticles?> {
            return arrayOfNulls(size)
        }
    }
}
