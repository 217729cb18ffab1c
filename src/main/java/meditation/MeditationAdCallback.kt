/*
 * Ad listener for the meditation details screen that finishes the activity once the ad is over,
 * whether it failed to show or was closed.
 */
package meditation

import adlisteners.AdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.melrivan.ui.meditation.MeditationDetailsActivity

class MeditationAdCallback(private val activity: MeditationDetailsActivity) : AdListener {

    override fun onShowFailed(platform: Platform, showType: ShowType, index: Int, errorMsg: String) {
        androidx.concurrent.futures.a_2.f(
            "",
            "",
            platform,
            "",
            "",
            showType,
            "",
            "",
            errorMsg
        )
        // The superclass's failure handling runs before the activity finishes.
        super.onShowFailed(platform, showType, index, errorMsg)
        activity.finish()
    }

    /**
     * The revenue arguments are ignored; closing the ad only finishes the activity.
     */
    override fun onAdClosed(adValue: Long, revenuePrecision: Double) {
        activity.finish()
    }
}
