package androidx.concurrent.futures

import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: the parameter checks of the ad callbacks, and an index in a frame buffer. */
object a_2 {

    @JvmStatic
    fun f(
        text: String, key: String, first: Any?,
        text2: String, key2: String, second: Any?,
        text3: String, key3: String, third: Any?
    ) {
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(text, key))
        Intrinsics.checkNotNullParameter(second, StringDecoder.decode(text2, key2))
        Intrinsics.checkNotNullParameter(third, StringDecoder.decode(text3, key3))
    }

    @JvmStatic
    fun d(row: Int, width: Int, offset: Int, col: Int): Int = row * width + offset + col
}
