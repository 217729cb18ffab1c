package androidx.constraintlayout.core.motion

/** Outlined code of the app: the last step of a string building. */
object b_2 {

    @JvmStatic
    fun c(builder: StringBuilder, value: String?, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
