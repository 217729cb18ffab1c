/*
 * Reads the screen size and converts dp to pixels. The screen-size helpers use the system display
 * metrics, while dpToPx uses the density of the given context or view.
 */
package app.logging

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment

fun Context.getScreenHeight():Int{
    // These are the system-wide metrics, so the receiver's own configuration is not consulted.
    return Resources.getSystem().displayMetrics.heightPixels
}

fun Context.getScreenWidth():Int{
    return Resources.getSystem().displayMetrics.widthPixels
}

fun Fragment.getFragmentScreenWidth():Int{
    return Resources.getSystem().displayMetrics.widthPixels
}

fun Fragment.dpToPx(dp: Int): Int = requireContext().dpToPx(dp)

fun Context.dpToPx(dp: Int): Int {
    var px = 0
    try {
        val scale = resources.displayMetrics.density
        val tmpPx = dp * scale
        val rounding = 0.5f
        // Adding 0.5 before truncating rounds half up for non-negative dp: dp 5 at density 1.5
        // gives 7.5 + 0.5, which becomes 8. Any exception leaves 0.
        val plusTmpPx = tmpPx + rounding
        px = plusTmpPx.toInt()
    } catch (e: Exception) {

    }
    return px
}
fun View.dpToPx(dp: Int): Int {
    var px = 0
    try {
        val scale = resources.displayMetrics.density
        val tmpPx = dp * scale
        val rounding = 0.5f
        val plusTmpPx = tmpPx + rounding
        px = plusTmpPx.toInt()
    } catch (e: Exception) {

    }
    return px
}
