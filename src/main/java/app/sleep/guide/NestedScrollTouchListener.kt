package app.sleep.guide

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Forwards touches to the given nested scroll view without consuming them.
 */
class NestedScrollTouchListener(private val scrollView: NestedScrollView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        try {
            scrollView.onTouchEvent(event)
        } catch (e: Exception) { }
        return false // never consume the event
    }
}
