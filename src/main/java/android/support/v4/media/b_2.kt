/*
 * String-building and parameter-check steps; each text and key pair is decoded just before it is
 * used.
 */
package android.support.v4.media

import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: parameter checks and steps of a string building. */
object b_2 {

    @JvmStatic
    fun f(text: String, key: String, first: Any?, text2: String, key2: String, second: Any?) {
        // Throws, naming the parameter by the decoded text, if first is null, so second is checked
        // only after first passes.
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(text, key))
        Intrinsics.checkNotNullParameter(second, StringDecoder.decode(text2, key2))
    }

    @JvmStatic
    fun g(builder: StringBuilder, value: Boolean, text: String, key: String) {
        builder.append(value)
        builder.append(StringDecoder.decode(text, key))
    }

    @JvmStatic
    fun a(builder: StringBuilder, value: Long, end: Char): String {
        // Returns the full builder text, including anything appended before this call.
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
