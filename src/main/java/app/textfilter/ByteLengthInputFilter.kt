/*
 * Caps an edit field by summed character width rather than by length. The field's current text and
 * the incoming text are both measured with TextWidthUtils. Input that fits passes unchanged;
 * otherwise only the leading characters that fit the remaining width are kept.
 */
package app.textfilter

import android.text.InputFilter
import android.text.Spanned
import androidx.exifinterface.media.a_2

/**
 * 基于 utf-8 字节长度的输入长度限制，可用于控制长度，或者过滤输入：字节数不超过 2 的字符计 1，其余字符（如中文）计 2。
 */
class ByteLengthInputFilter(
    private val maxByteLength: Int
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceLength = source.length
        if (sourceLength == 0) {
            return ""
        }
        val destString = dest.toString()
        val destLength = TextWidthUtils.countWidth(destString)
        if (destLength >= maxByteLength) {
            return ""
        }
        val sourceString = source.toString()
        val sourceLength2 = TextWidthUtils.countWidth(sourceString)
        if (destLength + sourceLength2 <= maxByteLength) {
            return source
        }
        val charsToAppend = source.toString()
        // For example, a limit of 10 with "abcd" (width 4) leaves 6. For four CJK characters
        // (width 2 each), the loop stops after the third.
        val remainingBytes = maxByteLength - destLength
        var currentWidth = 0
        var availableBytes = ""
        for (char in charsToAppend.toCharArray()) {
            val charWidth = TextWidthUtils.charWidth(char)
            if (currentWidth + charWidth > remainingBytes) {
                break
            }
            currentWidth += charWidth
            availableBytes = a_2.g(availableBytes, char)
        }
        return availableBytes
    }

}
