/*
 * One shared function object handles MainTabEvent: it posts a RefreshEvent on the
 * application-scope event bus only when the HOME tab is chosen.
 */
package com.melrivan.ui.fragment.home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.main.MainActivity
import event.MainTabEvent
import event.RefreshEvent

class RealTimeInfoFragmentRefreshHandler : (MainTabEvent) -> Unit {

    companion object {
        val instance = RealTimeInfoFragmentRefreshHandler()
    }

    override fun invoke(event: MainTabEvent) {
        // Events for any other tab are ignored.
        if (event.tab == MainActivity.MainTab.HOME) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(RefreshEvent::class.java.name, RefreshEvent())
        }
    }

}
