/*
 * Forwards each Int animation value to the activity as progress, calls navigateNext(false) once it
 * reaches 100 or more, and posts progressTask on every frame, including that last one.
 */
package app.listeners

import android.animation.ValueAnimator
import com.melrivan.ui.activity.SplashSecondBaseActivity

class SplashProgressListener(private val activity: SplashSecondBaseActivity) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation!!.animatedValue as Int
        activity.onProgress(progress)
        if (progress >= 100) {
            activity.navigateNext(false)
        }
        activity.getBinding().root.post(activity.progressTask)
    }
}
