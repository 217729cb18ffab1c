/*
 * Copies each animated integer onto the heart-rate activity's round progress view. It then queues
 * a follow-up task on the activity's handler instead of running it inside the callback.
 */
package app.heartrate.ui

import android.animation.ValueAnimator
import com.google.android.exoplayer2.source.rtsp.j_2
import com.melrivan.databinding.ActivityHeartRateBinding
import com.melrivan.ui.activity.heartrate.HeartRateActivity

class HeartRateProgressListener(
    private val context: HeartRateActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val activity = context
        val vb = activity.getViewBinding()
        val binding = vb as ActivityHeartRateBinding
        val grp = binding.roundProgress
        // This cast throws unless the animator was built with int values.
        val value = animation.getAnimatedValue() as Int
        grp.setProgress(value)
        activity.handler.post(j_2(activity, 6))
    }

}
