/*
 * Holds one horoscope reading from a network response, with Gson mapping the JSON key day_text
 * onto dayText and the other fields by name.
 */
package com.melrivan.network.entity.resp

import android.support.v4.media.StringBuilderAppender
import androidx.appcompat.app.HashCombiner
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class HoroscopeInfo(
    val content: String?,
    @SerializedName("day_text") val dayText: String?,
    val day: String?, //时间
    val source: String?,
    val constellation: Int
) {
    /**
     * Starts with a decoded prefix, adds each string field with its labels, then returns what
     * appendIntAndClose gives for constellation and ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        StringBuilderAppender.appendValueAndLabel(builder, content, "", "")
        StringBuilderAppender.appendValueAndLabel(builder, dayText, "", "")
        StringBuilderAppender.appendValueAndLabel(builder, day, "", "")
        StringBuilderAppender.appendValueAndLabel(builder, source, "", "")
        return HashCombiner.appendIntAndClose(builder, constellation, ')')
    }
}
