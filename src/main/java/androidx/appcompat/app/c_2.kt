package androidx.appcompat.app

import android.view.View
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: steps of a string building, and showing or hiding a bound view. */
object c_2 {

    @JvmStatic
    fun h(text: String, key: String, builder: StringBuilder, value: Any?): String {
        builder.append(StringDecoder.decode(text, key))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun i(builder: StringBuilder, value: Int, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    @JvmStatic
    fun l(text: String, key: String, view: View, visibility: Int) {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(text, key))
        view.visibility = visibility
    }
}
