package listener

import adlisteners.RewardListener
import android.app.Activity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** The rewarded ad shown on leaving a story: the screen closes once the ad is closed or can't be shown. */
class ExitConfirmListener(private val activity: Activity) : RewardListener {
    override fun onShowFailed(platform: Platform, showType: ShowType, code: Int, message: String) {
        activity.finish()
    }

    override fun onAdClosed(time: Long, adPrice: Double) {
        activity.finish()
    }

    override fun onAdUnavailable() {
        activity.finish()
    }
}
