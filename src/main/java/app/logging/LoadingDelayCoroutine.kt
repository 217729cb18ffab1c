/*
 * After the delay, runs the callback on the main thread unless the activity is finishing or
 * destroyed, or the shared loadingVisible flag has been cleared.
 */
package app.logging

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayThenShow(
    delayMs: Long, activity: AppCompatActivity, view: () -> Unit) {
    delay(delayMs)
    if (!activity.isFinishing && !activity.isDestroyed && loadingVisible) {
        withContext(Dispatchers.Main) {
            view.invoke()
        }
    }
}
