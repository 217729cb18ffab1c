/*
 * Finishes launch handling for the main screen after a one-second delay. The outcome depends on
 * whether the activity is paused and on the launch count.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker
import com.melrivan.PressureApp
import kotlinx.coroutines.delay
import settings.AppSettings

suspend fun restartPressureApp(activity: MainActivity) {
    delay(1000)

    // While paused, STARTUP is put at the front of the pending queue and isLaunching is left
    // unchanged.
    if (activity.isPaused) {
        // Queued to be handled once the activity is back in front
        val trackEvent = AnalyticsTracker.TrackEvent.STARTUP
        val deque = AnalyticsTracker.pendingEvents
        // Nothing is queued when the pending deque is null.
        if (deque != null) {
            deque.addFirst(trackEvent)
        }
    } else if (AppSettings.launchCount > 1L) {
        PressureApp.AppContextHolder.handleLaunch(activity)
        PressureApp.isLaunching = false
        AnalyticsTracker.track(AnalyticsTracker.TrackEvent.STARTUP)
    } else {
        PressureApp.isLaunching = false
    }
}
