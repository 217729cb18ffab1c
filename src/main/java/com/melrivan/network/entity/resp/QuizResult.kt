/*
 * Holds the final quiz result that Gson fills from JSON using the SerializedName keys, and lets it
 * travel inside a Parcel. The private Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: five strings and a float, then two nullable strings, then the
 * analysis list. The list is written as a presence flag, then a count, and each element is written
 * by Analysis itself.
 */
package com.melrivan.network.entity.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//解析后的最终result信息
data class QuizResult(
    val score: String, //	得分
    @SerializedName("test_conclusion") val testConclusion: String, //	测试结论
    @SerializedName("test_desc") val testDesc: String, //	测试结论说明
    @SerializedName("total_score") val totalScore: Float, //总分
    @SerializedName("img_url") val imgUrl: String, //图片URL
    val personality: String?, //个性
    val feature: String?, //特征
    val analysis: List<Analysis>?, //详情列表
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuizResult> {
        override fun createFromParcel(parcel: Parcel): QuizResult {
            return QuizResult(parcel)
        }

        override fun newArray(size: Int): Array<QuizResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The first four strings use !!, so reading a parcel that holds null for any of them throws
     * instead of building a result.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<Analysis>().apply {
                repeat(parcel.readInt()) {
                    add(Analysis.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        parcel.writeString(testConclusion)
        parcel.writeString(testDesc)
        parcel.writeFloat(totalScore)
        parcel.writeString(imgUrl)
        parcel.writeString(personality)
        parcel.writeString(feature)
        if (analysis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(analysis.size)
            analysis.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
