/*
 * Waits for an ad to close, then starts the stored intent from the given activity and finishes
 * that activity so Back skips it.
 */
package app.listeners

import android.content.Intent
import com.melrivan.ui.activity.GenderSelectActivity
import adlisteners.AdEventListener

class GenderSelectLauncher(
    private val activity: GenderSelectActivity,
    private val intent: Intent
) : AdEventListener() {

    override fun onAdClosed(time: Long, adPrice: Double) {
        activity.startActivity(intent)
        activity.finish()
    }
}
