/*
 * Waits for an ad to close, then starts the held intent from the given activity and finishes that
 * activity so it is not returned to.
 */
package app.listeners

import android.content.Intent
import com.melrivan.ui.activity.GenderSelectVerActivity
import adlisteners.AdEventListener

class GenderSelectVerLauncher(
    private val activity: GenderSelectVerActivity,
    private val intent: Intent
) : AdEventListener() {

    override fun onAdClosed(time: Long, adPrice: Double) {
        activity.startActivity(intent)
        activity.finish()
    }
}
