package androidx.appcompat.app

/** Outlined code of the app: the last step of a string building. */
object HashCombiner {

    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Int, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
