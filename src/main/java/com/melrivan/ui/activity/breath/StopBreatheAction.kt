/*
 * Clears the paused flag and logs an event. Only when finishPending is set does it open
 * BreatheOverActivity with the breath type and the earlier music-playing state.
 */
package com.melrivan.ui.activity.breath

import strings.StringDecoder
import app.log.Analytics

class StopBreatheAction(val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        activity.isPaused = false
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        if (activity.finishPending) {
            BreatheOverActivity.start(
                activity,
                activity.breathType,
                activity.wasMusicPlaying
            )
        }
    }
}
