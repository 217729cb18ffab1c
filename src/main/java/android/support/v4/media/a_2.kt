package android.support.v4.media

import android.content.Context
import androidx.core.content.ContextCompat

/** Outlined code of the app: colour interpolation, a resource colour, and a key with its index. */
object a_2 {

    @JvmStatic
    fun c(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base

    @JvmStatic
    fun d(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun e(key: String, index: Int): String = key + index
}
