/*
 * Runs action, then task, then publishes an AdState for the story ad slot on the
 * application-scoped event bus.
 */
package com.melrivan.ui.story

import androidx.appcompat.app.h_2

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.main.MainActivity

import events.AdState

class RunThenNotifyAction(
    val action: () -> Unit,
    val task: Runnable
) :
    () -> Unit {
    override fun invoke() {
        // The event goes out only after both callbacks return; an exception from either skips it.
        action()
        task.run()

        // hand the event to the application-scoped event bus, keyed by its class name
        val event = AdState(MainActivity.MainEvents.STORY_AD)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = AdState::class.java.name
        h_2.j("", "", name, core, name, event)
    }
}
