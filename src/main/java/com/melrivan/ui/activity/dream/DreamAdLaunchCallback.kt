/*
 * Ad listener that opens a prepared intent once an interstitial is done. A successful show marks
 * the intent with a boolean extra, and the intent is started when the ad closes, or at once if the
 * ad fails to show.
 */
package com.melrivan.ui.activity.dream

import adlisteners.AdEventListener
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
    override fun onShowSuccess(platform: Platform, type: ShowType?, adValue: Double) {
        super.onShowSuccess(platform, type, adValue)
        // The flag is set only here, so the started screen can tell whether an ad was actually
        // shown.
        intent.putExtra(StringDecoder.decode("", ""), true)
    }

    override fun onShowFailed(platform: Platform, type: ShowType, errorCode: Int, errorMessage: String) {
        super.onShowFailed(platform, type, errorCode, errorMessage)
        context.startActivity(intent)
    }

    override fun onAdClosed(duration: Long, adValue: Double) {
        context.startActivity(intent)
    }
}
