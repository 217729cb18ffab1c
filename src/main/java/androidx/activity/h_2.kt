package androidx.activity

import android.view.View
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: showing or hiding a bound view, and one step of a string building. */
object h_2 {

    @JvmStatic
    fun i(text: String, key: String, view: View, visibility: Int) {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(text, key))
        view.visibility = visibility
    }

    @JvmStatic
    fun j(builder: StringBuilder, value: Long, text: String, key: String) {
        builder.append(value)
        builder.append(StringDecoder.decode(text, key))
    }
}
