package androidx.core.app

import app.logging.numberToDpPx

/** Outlined code of the app: a string builder that starts with a text, and a length in dp added to pixels. */
object c_2 {

    @JvmStatic
    fun c(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun a(dp: Int, px: Float): Float = dp.numberToDpPx() + px
}
