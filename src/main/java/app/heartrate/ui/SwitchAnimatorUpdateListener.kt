/*
 * Animator listener shared by two kinds of target, chosen by mode. Mode 0 treats the target as the
 * heart-rate activity: it updates the round progress and posts a handler task. Any other mode
 * scrolls a tab layout horizontally to the animated value.
 */
package app.heartrate.ui

import android.animation.ValueAnimator
import com.google.android.exoplayer2.source.rtsp.j_2
import com.melrivan.databinding.ActivityHeartRateBinding
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout

class SwitchAnimatorUpdateListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The target's type must match the mode, or the cast throws.
        when (mode) {
            0 -> {
                val activity = target as HeartRateActivity
                val vb = activity.getViewBinding()
                val binding = vb as ActivityHeartRateBinding
                val grp = binding.roundProgress
                val value = animation.getAnimatedValue() as Int
                grp.setProgress(value)
                activity.handler.post(j_2(activity, 6))
            }
            else -> {
                val pager = target as BaseIndicatorTabLayout
                pager.scrollTo(animation.getAnimatedValue() as Int, 0)
            }
        }
    }

}
