/*
 * Waits for an ad to close, then starts the stored intent from the given activity and finishes
 * that activity so Back does not return to it.
 */
package app.listeners

import android.content.Intent
import com.melrivan.ui.activity.FunctionSelectActivity
import adlisteners.AdEventListener

class FunctionSelectLauncher(
    private val activity: FunctionSelectActivity,
    private val intent: Intent
) : AdEventListener() {

    override fun onAdClosed(time: Long, adPrice: Double) {
        activity.startActivity(intent)
        activity.finish()
    }
}
