/*
 * Runs one endless 0-to-360 degree rotation per request id and keeps the animators in a shared
 * map. startRotation reuses or creates an animator. stopRotation and cancelAll end animators and
 * drop them.
 */
package app.ui.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.appsky.melrivan.sleeptracker.R

class RotateAnimationHelper {
    val animators = HashMap<Int, ObjectAnimator>()
    /**
     * Stays -1 until the first startRotation call, and is not reset when its animator is stopped.
     */
    var lastRequestId: Int = -1
    fun cancelAll() {
        animators.forEach { (_, value) ->
            value.end()
        }
        animators.clear()
    }

    fun startRotation(ivRefreshIcon: ImageView, requestId: Int): ObjectAnimator {
        lastRequestId = requestId
        val animator: ObjectAnimator;
        // A cached animator keeps the ImageView it was created with, even if a different view is
        // passed later with the same id.
        if (animators.containsKey(requestId)) {
            animator = animators[requestId]!!;
        } else {
            animator = ObjectAnimator.ofFloat(ivRefreshIcon, View.ROTATION, 0f, 360f)
            animator.duration = 1000L
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART

            // The refresh icon is set only when a new animator is created.
            ivRefreshIcon.setImageResource(R.drawable.svg_refresh)
            animators[requestId] = animator
        }
        // Guarding with isRunning keeps a repeated call from restarting a rotation that is already
        // running.
        if (!animator.isRunning) {
            animator.start()
        }
        return animator
    }

    fun stopRotation(requestId: Int?) {
        // A null id falls back to the most recent startRotation id.
        val key = requestId ?: lastRequestId
        if (animators.containsKey(key)) {
            animators[key]?.end()
            animators.remove(key)
        }
    }
}
