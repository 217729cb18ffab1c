/*
 * When the ad closes, starts the held intent and finishes the guide screen, so the next screen
 * appears only after the ad.
 */
package app.heartrate.ui

import android.content.Intent
import com.melrivan.ui.activity.heartrate.HeartRateGuidActivity
import adlisteners.AdEventListener

class StartActivityCallback(
    private val context: HeartRateGuidActivity,
    private val intent: Intent
) : AdEventListener() {

    override fun onAdClosed(progress: Long, time: Double) {
        context.startActivity(intent)
        context.finish()
    }

}
