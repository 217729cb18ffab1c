/*
 * Starts a measurement on the activity unless one is already running.
 */
package app.heartrate.ui

import com.melrivan.ui.activity.heartrate.HeartRateActivity

suspend fun startHeartRateCoroutine(activity: HeartRateActivity) {
    val binding = activity.getViewBinding()
    if (!activity.isMeasuring()) {
        activity.startMeasuring()
    }
}
