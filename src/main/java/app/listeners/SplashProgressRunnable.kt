package app.listeners

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.melrivan.ui.activity.SplashSecondBaseActivity
import common.IntHolder

class SplashProgressRunnable(
    private val activity: SplashSecondBaseActivity,
    private val progressHolder: IntHolder,
    private val delayMs: Int,
    private val startMs: Long
) :
    Runnable {

    override fun run() {
        activity.progressAnimator?.removeAllListeners()
        activity.progressAnimator?.cancel()

        val animator = ValueAnimator.ofInt(progressHolder.value, 100).apply {
            duration = maxOf(delayMs - (System.currentTimeMillis() - startMs), 0L)
            interpolator = LinearInterpolator()
            addUpdateListener(SplashPostProgressListener(activity, progressHolder))
        }
        activity.fallbackAnimator = animator
        animator.start()
    }
}
