package outline

import strings.StringDecoder

/** Outlined code of the app: one step of a string building. */
object IntAppender {

    @JvmStatic
    fun append(builder: StringBuilder, value: Int, text: String, key: String) {
        builder.append(value)
        builder.append(StringDecoder.decode(text, key))
    }
}
