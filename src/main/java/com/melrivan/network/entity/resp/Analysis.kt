/*
 * Holds a tip with its title and description, and lets it travel between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same three-field order, or fields
 * will swap.
 */
package com.melrivan.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Analysis(val tip: String, @SerializedName("tip_title") val tipTitle: String,
                    @SerializedName("tip_desc") val tipDesc: String): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tip)
        dest.writeString(tipTitle)
        dest.writeString(tipDesc)
    }
    class Creator : Parcelable.Creator<Analysis> {
        override fun createFromParcel(parcel: Parcel): Analysis {
            // Reads the strings back in the order they were written; !! throws if a null was
            // written.
            return Analysis(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<Analysis?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Analysis> = Creator()
    }
}
