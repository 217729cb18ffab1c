package app.ui.diff

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation

/**
 * Listens for touch events on an enabled, clickable view with click listeners and animates it
 * with the [downAnimation] if it is pressed down and the [upAnimation] if it is released or the
 * action was cancelled.
 */

internal class TouchFeedbackListener(
    val downAnimation: Animation?,
    val upAnimation: Animation?
) : (View, MotionEvent) -> Unit {
	override fun invoke(view: View, event: MotionEvent) {
		if (view.isEnabled && view.isClickable && view.hasOnClickListeners()) {
			when (event.action) {
			    MotionEvent.ACTION_DOWN -> downAnimation ?. let {
					view.startAnimation(it)
				}
				MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> upAnimation ?. let {
					view.startAnimation(it)
				}
			}
		}
	}
}
