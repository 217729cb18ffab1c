package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Observes events of class [T] on the application's bus while this owner is at least [minActiveState]. */
internal inline fun <reified T : Any> LifecycleOwner.observeEvent(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline onReceived: (T) -> Unit
): Job = ApplicationScopeViewModelProvider.eventBusCore
    .observe(this, T::class.java.name, minActiveState, dispatcher, onReceived)

/** Posts [event] on the application's bus under its class name. */
internal fun postEvent(event: Any) {
    ApplicationScopeViewModelProvider.eventBusCore.post(event.javaClass.name, event)
}
