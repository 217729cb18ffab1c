package com.melrivan.ui.activity.dream

import adcallback.AdEventListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * ClassName: DreamFinishAdCallback
 *
 * =======================================================
 */
class DreamFinishAdCallback(private val activity: DreamDetailActivity) : AdEventListener() {
    override fun onAdShowFailed(platform: Platform, type: ShowType, errorCode: Int, errorMessage: String) {
        super.onAdShowFailed(platform, type, errorCode, errorMessage)
        activity.finish()
    }

    override fun onAdClosed(duration: Long, adValue: Double) {
        activity.finish()

    }
}
