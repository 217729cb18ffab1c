package android.support.v4.media

import android.content.Context
import strings.StringDecoder

/** Outlined code of the app: a resource string, and one step of a string building. */
object c_2 {

    @JvmStatic
    fun d(context: Context, resId: Int): String = context.getString(resId)

    @JvmStatic
    fun h(builder: StringBuilder, value: String?, text: String, key: String) {
        builder.append(value)
        builder.append(StringDecoder.decode(text, key))
    }
}
