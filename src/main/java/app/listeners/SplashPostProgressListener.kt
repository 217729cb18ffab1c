package app.listeners

import kotlin.jvm.internal.Ref
import android.animation.ValueAnimator
import com.melrivan.ui.activity.SplashSecondBaseActivity

class SplashPostProgressListener(
    private val activity: SplashSecondBaseActivity,
    private val progressHolder: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {

    val maxTotalProgress = 100

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val finishProgress =
            ((animation!!.animatedValue as Int / maxTotalProgress.toFloat()) * 100).toInt()

        activity.onProgress(finishProgress)

        progressHolder.element = finishProgress

        activity.getBinding().root.post(activity.progressTask)
    }
}
