package com.melrivan.ui.fragment.home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.main.MainActivity
import event.FlowEvent
import event.RefreshEvent

class RealTimeInfoFragmentRefreshHandler : (FlowEvent) -> Unit {

    companion object {
        val instance = RealTimeInfoFragmentRefreshHandler()
    }

    override fun invoke(event: FlowEvent) {
        if (event.tab == MainActivity.Tab.HOME) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(RefreshEvent::class.java.name, RefreshEvent())
        }
    }

}
