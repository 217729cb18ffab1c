/*
 * Forces a view, possibly detached, through measure and layout so it can be drawn to a canvas at
 * its measured size, returning false if either step throws.
 */
package app.screenshot

import android.view.View

fun measureAndLayout(view: View, widthSize: Int): Boolean {
    return try {
        val vlp = view.layoutParams
        var width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Positive layout-param sizes override widthSize; MATCH_PARENT or WRAP_CONTENT values are
        // negative and leave it in place, so widthSize 1080 with params (-1, 300) measures at
        // exactly 1080x300.
        if (widthSize > 0) width = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)
        if (vlp != null) {
            val lw = vlp.width
            val lh = vlp.height
            if (lw > 0 && lh > 0) {
                width = View.MeasureSpec.makeMeasureSpec(lw, View.MeasureSpec.EXACTLY)
                height = View.MeasureSpec.makeMeasureSpec(lh, View.MeasureSpec.EXACTLY)
            } else if (lw > 0) {
                width = View.MeasureSpec.makeMeasureSpec(lw, View.MeasureSpec.EXACTLY)
            } else if (lh > 0) {
                height = View.MeasureSpec.makeMeasureSpec(lh, View.MeasureSpec.EXACTLY)
            }
        }
        view.measure(width, height)
        // Laying out at the origin makes the view's width and height equal its measured sizes.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        true
    } catch (_: Exception) {
        false
    }
}
