/*
 * Per-frame listener that reports the Int animation value to the activity as progress, stores it
 * in an IntRef and posts progressTask, without navigating itself.
 */
package app.listeners

import android.animation.ValueAnimator
import com.melrivan.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressStoreListener(
    private val activity: SplashSecondBaseActivity,
    private val progressHolder: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val maxTotalProgress = 100

        val startProgress = animation!!.animatedValue as Int
        // E.g. 50 gives 50 / 100f * 100 = 50.
        val finishProgress = ((startProgress / maxTotalProgress.toFloat()) * 100).toInt()

        activity.onProgress(finishProgress)

        // SplashProgressRunnable starts its animator from this value when given the same IntRef.
        progressHolder.element = finishProgress

        activity.getBinding().root.post(activity.progressTask)
    }
}
