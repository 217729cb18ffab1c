/*
 * Holds one sleep article parsed from JSON, where Gson maps the snake_case keys, and lets it pass
 * through a Parcel. The Parcel constructor and writeToParcel must handle the seven fields in the
 * same order. The cached bitmap is never parcelled.
 */
package com.melrivan.network.entity.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import java.lang.ref.WeakReference
import com.google.gson.annotations.SerializedName

data class SleepArticles constructor(
    val content: String,
    val id: Int,
    @SerializedName(value = "img_url")
    val imgUrl: String,
    @SerializedName(value = "order_num")
    val orderNum: Int,
    val title: String,
    val type: Int,
    @SerializedName(value = "update_time")
    val updateTime: Int,
) : Parcelable {

    /**
     * Held weakly and excluded from Room and serialization, so the bitmap can be reclaimed and a
     * copy read from a Parcel starts with null.
     */
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap?>? = null

    /**
     * Reads in the order writeToParcel writes: string, int, string, int, string, int, int. A null
     * string becomes empty.
     */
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
