/*
 * Parcels a nullable list of questions. A 0/1 flag comes first, so a null list and an empty one
 * come back as different values after the round trip.
 */
package com.melrivan.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

data class QuestionList(
    val list: List<Question>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QuestionList> {
        override fun createFromParcel(parcel: Parcel): QuestionList {
            return QuestionList(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<Question>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Question.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<QuestionList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
