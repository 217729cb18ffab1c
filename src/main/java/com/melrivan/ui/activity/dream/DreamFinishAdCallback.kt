/*
 * Ad listener that finishes DreamDetailActivity when the ad either fails to show or is closed, so
 * the screen exits after the ad in both outcomes.
 */
package com.melrivan.ui.activity.dream

import adlisteners.AdEventListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * ClassName: DreamFinishAdCallback
 *
 * =======================================================
 */
class DreamFinishAdCallback(private val activity: DreamDetailActivity) : AdEventListener() {
    override fun onShowFailed(platform: Platform, type: ShowType, errorCode: Int, errorMessage: String) {
        super.onShowFailed(platform, type, errorCode, errorMessage)
        activity.finish()
    }

    override fun onAdClosed(duration: Long, adValue: Double) {
        activity.finish()

    }
}
