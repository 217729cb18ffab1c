/*
 * Waits half a second, then posts a ScreenChangeEvent on the application-wide event bus, keyed by
 * the event class name.
 */
package com.melrivan.ui.activity.main

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.ScreenChangeEvent
import kotlinx.coroutines.delay

suspend fun registerScreenEvent() {
    delay(500)
    ApplicationScopeViewModelProvider.eventBusCore.post(
        ScreenChangeEvent::class.java.name,
        ScreenChangeEvent()
    )
}
