/*
 * Positions two views of the heart-rate fragment from measured heights. The breath container is
 * offset by a share of the content height, and the start label sits above the bottom layout.
 * Heights are read when the task runs, so it must run after layout; before layout they are 0.
 */
package app.heartrate.fragment

import android.view.View
import android.view.ViewGroup
import strings.StringDecoder
import com.melrivan.ui.fragment.heartrate.HeartRateMainFragment
import display.DisplayUtils
import logging.Logger

class AdjustMarginsRunnable(
    private val it: View,
    private val context: HeartRateMainFragment,
    private val value: Int
) : Runnable {

    override fun run() {
        val binding = context.binding
        if (binding != null) {
            Logger.log(StringDecoder.decode("", "") + value + " " + binding.layoutContent.height + " " + binding.layoutBottom.height)
            val lytBreathContainer = binding.lytBreathContainer
            val lp = lytBreathContainer.getLayoutParams()
            val mlp = lp as ViewGroup.MarginLayoutParams
            // The margin is 16% of the content height minus the given offset. For example, a
            // height of 1000 px with value 40 gives 160 − 40 = 120.
            mlp.topMargin = (binding.layoutContent.height * 0.16).toInt() - value
            lytBreathContainer.setLayoutParams(mlp)
            val tvStart = binding.tvStart
            val lp2 = tvStart.getLayoutParams()
            val mlp2 = lp2 as ViewGroup.MarginLayoutParams
            mlp2.topMargin = binding.layoutContent.height - binding.layoutBottom.height - Integer.valueOf(DisplayUtils.dp2px(context, 80)).intValue()
            tvStart.setLayoutParams(mlp2)
        }
    }

}
