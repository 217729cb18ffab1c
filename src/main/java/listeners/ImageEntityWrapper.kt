package listeners

import android.app.Activity

/** The splash's answer to the notification request: the run goes on once the user has answered. */
class ImageEntityWrapper(private val next: Runnable, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) next.run()
    }
}
