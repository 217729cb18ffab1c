package com.melrivan.ui.activity.breath

import androidx.concurrent.futures.a_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import listener.AdEventListener

class BreatheIntroductionAdCallback(
    private val activity: BreatheIntroductionActivity
):AdEventListener() {
    override fun onAdFailed(
        platform: Platform,
        type: ShowType,
        code: Int,
        message: String
    ) {
        a_2.f(
            "", "", platform, "",
            "", type, "", "", message
        )
        super.onAdFailed(platform, type, code, message)
        activity.finish()
    }

    override fun onAdDismissed(adType: Long, revenue: Double) {
        activity.finish()
    }
}
