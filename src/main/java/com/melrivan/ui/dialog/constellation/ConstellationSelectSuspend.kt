/*
 * Handles a tap on a sign. It reads the sign's index from the adapter, saves it with MmkvStore
 * along with a second value reset to 0, and posts a ConstellationSelectEvent. After a pause it
 * finishes on the main thread through ConstellationNotifySuspend.
 */
package com.melrivan.ui.dialog.constellation

import app.common.MmkvStore
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import events.ConstellationSelectEvent

suspend fun ConstellationSelectSuspend(adapter: ConstellationChooseDialog.RvConstellationAdapter, position: Int, dialog: ConstellationChooseDialog) {
    // position must be a valid index into adapter.data, or this lookup throws.
    val selectedIndex = adapter.data[position].index
    
    MmkvStore.putInt(StringDecoder.decode("", ""), selectedIndex, false)
    MmkvStore.putLong(StringDecoder.decode("", ""), 0L, false)

    val event = ConstellationSelectEvent(selectedIndex)
    val eventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
    eventBus.e(ConstellationSelectEvent::class.java.name, event)

    // The dialog is notified and dismissed only after this 300 ms pause.
    delay(300)
    
    withContext(Dispatchers.Main) {
        ConstellationNotifySuspend(dialog, selectedIndex)
    }
}
