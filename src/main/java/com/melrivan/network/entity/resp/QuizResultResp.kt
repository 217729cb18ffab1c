/*
 * Wraps the full quiz result response so that it can be passed in a Parcel. Its parcel form is
 * exactly the nested QuizResult's own form, with no extra header or flag.
 */
package com.melrivan.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

//quizResult接口完整Response
data class QuizResultResp(
    val result: QuizResult
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuizResultResp> {
        override fun createFromParcel(parcel: Parcel): QuizResultResp {
            return QuizResultResp(parcel)
        }

        override fun newArray(size: Int): Array<QuizResultResp?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        QuizResult.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing of its own is written, so the constructor reads a QuizResult straight away.
        result.writeToParcel(parcel, flags)
    }
}
