/*
 * Carries one quiz question and its options through a Parcel by hand. writeToParcel emits the id,
 * then the content, then a count followed by each option, and CREATOR reads them back in exactly
 * that order.
 */
package com.melrivan.network.entity.resp

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Question(
    val id: Int,
    val content: String? = null,
    val list: List<Option>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(
                parcel.readInt(),
                parcel.readString(),
                mutableListOf<Option>().apply {
                    // The list is non-null, so only a count precedes the option records. For
                    // example, two options are written as 2 followed by both records, each read
                    // back through Option's creator.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcelableCreator<Option>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        list.run {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
