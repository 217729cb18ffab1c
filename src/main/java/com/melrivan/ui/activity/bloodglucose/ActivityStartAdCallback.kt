/*
 * Ad listener that opens the stored intent from the given activity when the ad closes and also
 * when it fails to show. After a close, it skips opening the intent if the activity is finishing
 * or destroyed.
 */
package com.melrivan.ui.activity.bloodglucose

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import adlisteners.AdEventListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

internal class ActivityStartAdCallback(private val activity: AppCompatActivity, private val intent: Intent) : AdEventListener() {

    override fun onShowFailed(platform: Platform, ad: ShowType, code: Int, message: String) {
        androidx.concurrent.futures.a_2.f("K4b0TDyGp6A=\n", "W+qVOFrp1c0=\n", platform, "I/cglIAxHhg=\n",
            "UJ9P49RIbn0=\n", ad, "U7DAPgqiYg==\n", "PtWzTWvFBzA=\n", message)
        activity.startActivity(intent)
    }

    override fun onAdClosed(time: Long, revenue: Double) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.startActivity(intent)
        }
    }
}
