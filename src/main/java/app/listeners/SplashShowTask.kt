/*
 * Forwards the stored result to the activity's navigateNext when run.
 */
package app.listeners

import com.melrivan.ui.activity.SplashSecondBaseActivity

class SplashShowTask(val activity: SplashSecondBaseActivity, val result: Boolean) : Runnable {

    override fun run() {
        activity.navigateNext(result)
    }
}
