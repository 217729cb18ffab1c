/*
 * On each animation frame, tints the background from its signed horizontal offset, blending two
 * color resources by the ratio of translationX to the screen width.
 */
package app.listeners

import android.animation.ValueAnimator
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityGenderSelectBinding
import com.melrivan.ui.activity.GenderSelectActivity
import app.logging.logPressureDebug
import strings.StringDecoder

class GenderBackgroundUpdater(
    private val binding: ActivityGenderSelectBinding,
    private val screenWidth: Float,
    private val activity: GenderSelectActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The ratio keeps its sign, so translationX -270 on a 1080-wide screen gives -0.25 and a
        // leftward slide passes a negative fraction to blendColor.
        val progress = binding.background.translationX / screenWidth
        logPressureDebug(StringDecoder.decode("", "") + progress)
        val color = StringDecoder.blendColor(
            binding.background.translationX / screenWidth,
            activity.resources.getColor(R.color.c5),
            activity.resources.getColor(R.color.c6)
        )
        activity.getBinding().background.setBackgroundColor(color)
    }
}
