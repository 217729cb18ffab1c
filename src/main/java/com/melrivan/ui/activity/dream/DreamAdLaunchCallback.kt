package com.melrivan.ui.activity.dream

import adcallback.AdEventListener
import android.content.Context
import android.content.Intent
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import strings.StringDecoder

/**
 * ClassName: DreamAdLaunchCallback
 * =======================================================
 */
class DreamAdLaunchCallback(
    private val context: Context,
    private val intent: Intent
) : AdEventListener() {
    override fun onAdShown(platform: Platform, type: ShowType?, adValue: Double) {
        super.onAdShown(platform, type, adValue)
        intent.putExtra(StringDecoder.decode("", ""), true)
    }

    override fun onAdShowFailed(platform: Platform, type: ShowType, errorCode: Int, errorMessage: String) {
        super.onAdShowFailed(platform, type, errorCode, errorMessage)
        context.startActivity(intent)
    }

    override fun onAdClosed(duration: Long, adValue: Double) {
        context.startActivity(intent)
    }
}
