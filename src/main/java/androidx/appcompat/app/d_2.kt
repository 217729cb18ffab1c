package androidx.appcompat.app

import android.view.View
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: showing or hiding a bound view. */
object d_2 {

    @JvmStatic
    fun e(text: String, key: String, view: View, visibility: Int) {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(text, key))
        view.visibility = visibility
    }
}
