/*
 * Dialog callback that ignores the dialog it receives and only records a MAIN_DIALOG analytics
 * event.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker
import androidx.fragment.app.DialogFragment

object MainActivityTrackAction : Function1<DialogFragment, Unit> {
    override fun invoke(dialog: DialogFragment) {
        AnalyticsTracker.track(AnalyticsTracker.TrackEvent.MAIN_DIALOG)
    }
}
