/*
 * Runs once the rewarded ad is ready, handing the shared show callback to the registry's show
 * call.
 */
package welvevan

import androidx.appcompat.app.AppCompatActivity
import app.adsdk.RewardAdRegistry

/** Shows the loaded rewarded ad for [eventId]. */
class RewardShowAction(
    private val activity: AppCompatActivity,
    private val eventId: String,
    private val callback: RewardShowCallback
) : Runnable {
    override fun run() {
        RewardAdRegistry.show(activity, callback)
    }
}
