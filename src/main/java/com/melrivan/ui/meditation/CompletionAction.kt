/*
 * A callable that runs callback, then runnable, and last hands an AdState for the meditation
 * screen, with its class name twice and the app-wide EventBusCore, to h_2.j.
 */
package com.melrivan.ui.meditation

import androidx.appcompat.app.h_2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.main.MainActivity
import events.AdState

class CompletionAction(
    val callback: (() -> Unit),
    val runnable: Runnable) : () -> Unit {
    override fun invoke() {
        callback.invoke()
        runnable.run()
        val event = AdState(MainActivity.MainEvents.MEDITATION)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = AdState::class.java.name
        h_2.j("", "", name, core, name, event)
    }
}
