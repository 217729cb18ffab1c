/*
 * Ad listener that opens the given intent after an interstitial: at once if the ad fails to show,
 * or on close while the activity is still alive.
 */
package com.melrivan.ui.activity.heartrate

import adlisteners.AdEventListener
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * ClassName: HeartRateHistoryAdCallback
 *
 * =======================================================
 */
class HeartRateHistoryAdCallback(
    private val activity: AppCompatActivity,
    private val intent: Intent
) : AdEventListener() {

    override fun onShowFailed(platform: Platform, type: ShowType, errorCode: Int, errorMessage: String) {
        activity.startActivity(intent)
    }

    override fun onAdClosed(duration: Long, adValue: Double) {
        // The user may have left while the ad was up; in that case no screen is opened.
        activity?.takeIf {
            !it.isFinishing && ! it.isDestroyed
        }?.startActivity(intent)
    }
}
