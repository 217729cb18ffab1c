/*
 * Animator update listener with two modes: mode 0 reports progress to the splash activity and
 * navigates once it reaches 100, and any other mode copies the value into an AnimatedProgressView
 * and schedules a redraw. The animator's value type must match the mode, Int for 0 and Float
 * otherwise.
 */
package app.listeners

import android.animation.ValueAnimator
import com.melrivan.ui.activity.SplashSecondBaseActivity
import widget.AnimatedProgressView

class SplashAnimationListener(private val target: Any, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val activity = target as SplashSecondBaseActivity
                val rawProgress = animation!!.animatedValue as Int
                // Divides by 100 and multiplies back, so 42 gives 0.42 and then 42.
                val progress = ((rawProgress / 100.0) * 100).toInt()
                activity.onProgress(progress)

                if (progress >= 100) {
                    activity.navigateNext(false)
                } else {
                    // Below 100, progressTask is posted to the root view's queue on each frame; at
                    // 100 navigateNext runs instead.
                    activity.getBinding().root.post(activity.progressTask)
                }
            }

            else -> {
                val progressBar = target as AnimatedProgressView
                progressBar.progressValue = animation!!.animatedValue as Float
                progressBar.postInvalidateOnAnimation()
            }
        }
    }
}
