package androidx.concurrent.futures

import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: an observer that hands its value to a callback. */
object b_2 {

    @JvmStatic
    fun e(text: String, key: String, callback: Function1<Any?, Any?>, value: Any?) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(text, key))
        callback.invoke(value)
    }
}
