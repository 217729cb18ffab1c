/*
 * Ends sleep monitoring and sends the app to the report tab. It stops SleepMonitorStatus, marks it
 * as not running and resets it. It then posts a NavigationIntent for MainTab.REPORT on the
 * application-wide event bus and logs SLEEP_END.
 */
package com.melrivan.ui.activity.main

import analytics.AnalyticsTracker
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.sleep.SleepMonitorStatus
import events.NavigationIntent

object MainActivityStartupAction : Function0<Unit> {
    override fun invoke() {
        SleepMonitorStatus.stop()
        SleepMonitorStatus.setRunning(false)
        SleepMonitorStatus.reset()
        // The bus key is the event class's fully qualified name, so subscribers must listen under
        // that same name.
        ApplicationScopeViewModelProvider.eventBusCore.post(
            NavigationIntent::class.java.name,
            NavigationIntent(MainTab.REPORT)
        )
        AnalyticsTracker.track(AnalyticsTracker.TrackEvent.SLEEP_END)
    }
}
