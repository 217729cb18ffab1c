/*
 * Callback that calls AnalyticsTracker.track with a null event.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker

object TrackNullAction : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.track(null)
    }
}
