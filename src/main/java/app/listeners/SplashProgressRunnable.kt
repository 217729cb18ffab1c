/*
 * Replaces the splash progress animator with a linear one running from the saved progress to 100,
 * timed to finish delayMs after startMs. The new animator is stored as the activity's
 * fallbackAnimator.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.melrivan.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressRunnable(
    private val activity: SplashSecondBaseActivity,
    private val progressHolder: Ref.IntRef,
    private val delayMs: Int,
    private val startMs: Long
) :
    Runnable {

    override fun run() {
        // Removing listeners first keeps cancel() from delivering cancel and end callbacks to
        // them.
        activity.progressAnimator?.removeAllListeners()
        activity.progressAnimator?.cancel()

        val animator = ValueAnimator.ofInt(progressHolder.element, 100).apply {
            // Remaining time is clamped at zero: with delayMs 3000 and 1200 ms elapsed it runs
            // 1800 ms, and past the deadline it jumps straight to 100.
            duration = maxOf(delayMs - (System.currentTimeMillis() - startMs), 0L)
            interpolator = LinearInterpolator()
            addUpdateListener(SplashPostProgressListener(activity, progressHolder))
        }
        activity.fallbackAnimator = animator
        animator.start()
    }
}
