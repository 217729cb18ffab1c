/*
 * Closes the breathing introduction activity once its ad is done, whether the show fails or the ad
 * is closed. On failure, the details first go to a_2.f and to the base listener.
 */
package com.melrivan.ui.activity.breath

import androidx.concurrent.futures.a_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adlisteners.AdEventListener

class BreatheIntroductionAdCallback(
    private val activity: BreatheIntroductionActivity
):AdEventListener() {
    override fun onShowFailed(
        platform: Platform,
        type: ShowType,
        code: Int,
        message: String
    ) {
        a_2.f(
            "", "", platform, "",
            "", type, "", "", message
        )
        super.onShowFailed(platform, type, code, message)
        activity.finish()
    }

    override fun onAdClosed(adType: Long, revenue: Double) {
        activity.finish()
    }
}
