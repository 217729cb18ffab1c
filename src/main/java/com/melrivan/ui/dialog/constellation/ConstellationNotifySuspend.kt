/*
 * Ends a sign selection. It hands the index to the dialog's onSelectListener if one is set;
 * otherwise it posts a ConstellationCloseEvent on the application-wide event bus. It then
 * dismisses the dialog in either case.
 */
package com.melrivan.ui.dialog.constellation

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import events.ConstellationCloseEvent

suspend fun ConstellationNotifySuspend(dialog: ConstellationChooseDialog, selectedIndex: Int) {
    if (dialog.onSelectListener != null) {
        dialog.onSelectListener!!.invoke(selectedIndex)
    } else {
        val event = ConstellationCloseEvent(selectedIndex)
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        eventBus.e(ConstellationCloseEvent::class.java.name, event)
    }
    dialog.dismiss()
}
