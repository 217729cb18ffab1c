/*
 * Sets a view's visibility behind a named null check, and decodes text either alone or onto a
 * builder.
 */
package androidx.activity

import android.view.View
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: showing or hiding a bound view, and string steps. */
object d_2 {

    @JvmStatic
    fun e(text: String, key: String, view: View, visibility: Int) {
        // The decoded text serves only as the message of the exception thrown on a null view,
        // before the visibility changes.
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(text, key))
        view.visibility = visibility
    }

    @JvmStatic
    fun d(text: String, key: String, view: View, visibility: Int) = e(text, key, view, visibility)

    @JvmStatic
    fun a(text: String, key: String): String = StringDecoder.decode(text, key)

    @JvmStatic
    fun b(text: String, key: String, builder: StringBuilder): String {
        // Returns all of the builder's text, earlier content included.
        builder.append(StringDecoder.decode(text, key))
        return builder.toString()
    }
}
