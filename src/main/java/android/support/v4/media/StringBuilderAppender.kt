package android.support.v4.media

import strings.StringDecoder

/** Outlined code of the app: one step of a string building. */
object StringBuilderAppender {

    @JvmStatic
    fun appendValueAndLabel(builder: StringBuilder, value: String?, text: String, key: String) {
        builder.append(value)
        builder.append(StringDecoder.decode(text, key))
    }
}
