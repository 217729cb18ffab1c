/*
 * Maps a yes/no answer to analytics: true calls trackNext, while false records a DECLINED event.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker

object BooleanTrackAction : Function1<Boolean, Unit> {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            AnalyticsTracker.trackNext()
        } else {
            AnalyticsTracker.track(AnalyticsTracker.TrackEvent.DECLINED)
        }
    }
}
