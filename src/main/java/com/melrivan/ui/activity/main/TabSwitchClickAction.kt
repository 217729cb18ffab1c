/*
 * Click handler on the main screen that logs an analytics event and finds the dashboard tab's
 * position in the activity's tab list. If that tab exists and is not showing, it pages the
 * ViewPager there. If the tab is missing or already current, it posts ShowDashboardEvent on the
 * application-wide bus.
 */
package com.melrivan.ui.activity.main

import android.view.View
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.databinding.ActivityMainBinding
import com.melrivan.ui.activity.main.MainActivity.MainTab
import events.ShowDashboardEvent
import app.log.Analytics

class TabSwitchClickAction(
    val activity: MainActivity,
    val binding: ActivityMainBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        var tabIndex = -1
        // The loop does not break, so if DASHBOARD appears more than once the last index wins; -1
        // means it is absent.
        for (i in activity.tabs.indices) {
            if (activity.tabs[i] == MainTab.DASHBOARD) {
                tabIndex = i
            }
        }

        // Example: with tabs [REPORT, DASHBOARD] and page 0 showing, the pager moves to page 1.
        // With page 1 already showing, the event is posted instead.
        if (tabIndex != -1 && tabIndex != binding.viewPager.getCurrentItem()) {
            binding.viewPager.setCurrentItem(tabIndex)
        } else {
            val core = ApplicationScopeViewModelProvider.eventBusCore
            val name = ShowDashboardEvent::class.java.name
            val event = ShowDashboardEvent()
            core.post(name, event)
        }
    }
}
