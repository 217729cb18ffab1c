/*
 * Finishes the hosting activity on a rightward swipe that starts near the left edge, and takes the
 * gesture away from children once it travels far enough.
 */
package com.melrivan.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** A layout that closes its activity when the user swipes from the left edge to the right. */
class SwipeBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var downX = -1f
    private val edge = 24 * resources.displayMetrics.density

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A down outside the edge band stores -1, which turns off both interception and finishing
        // for that gesture.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = if (ev.x < edge) ev.x else -1f
        return downX >= 0 && ev.actionMasked == MotionEvent.ACTION_MOVE && ev.x - downX > edge
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Finishes only when the release is more than a third of the width right of the down, e.g.
        // beyond 120px on a 360px-wide layout.
        if (downX >= 0 && ev.actionMasked == MotionEvent.ACTION_UP && ev.x - downX > width / 3f) {
            var c = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            (c as? Activity)?.finish()
        }
        return downX >= 0
    }
}
