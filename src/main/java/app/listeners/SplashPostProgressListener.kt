/*
 * Per-frame listener for the animator built by SplashProgressRunnable: reports progress to the
 * activity, saves it in the shared IntRef and posts progressTask.
 */
package app.listeners

import android.animation.ValueAnimator
import com.melrivan.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class SplashPostProgressListener(
    private val activity: SplashSecondBaseActivity,
    private val progressHolder: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {

    val maxTotalProgress = 100

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // E.g. an animated value of 50 gives 50 / 100f * 100 = 50.
        val finishProgress =
            ((animation!!.animatedValue as Int / maxTotalProgress.toFloat()) * 100).toInt()

        activity.onProgress(finishProgress)

        progressHolder.element = finishProgress

        // Posted on every frame; this listener never calls navigateNext itself.
        activity.getBinding().root.post(activity.progressTask)
    }
}
