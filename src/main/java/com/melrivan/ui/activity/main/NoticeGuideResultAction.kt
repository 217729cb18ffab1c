/*
 * Result callback for the notice guide that logs NOTICE_GUIDE whatever boolean it receives.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker

object NoticeGuideResultAction : Function1<Boolean, Unit> {
    override fun invoke(shown: Boolean) {
        AnalyticsTracker.track(AnalyticsTracker.TrackEvent.NOTICE_GUIDE)
    }
}
