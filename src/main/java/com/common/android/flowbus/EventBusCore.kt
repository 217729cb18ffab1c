package com.common.android.flowbus

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import bus.BusConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class EventBusCore : ViewModel() {

    val normalEvents = HashMap<String, MutableSharedFlow<Any>>()
    val stickyEvents = HashMap<String, MutableSharedFlow<Any>>()

    fun getFlow(eventName: String, sticky: Boolean): MutableSharedFlow<Any> {
        var events: MutableSharedFlow<Any>? = if (sticky) stickyEvents[eventName]
        else normalEvents[eventName]
        if (events == null) {
            events = MutableSharedFlow(
                replay = if (sticky) 1 else 0,
                extraBufferCapacity = Int.MAX_VALUE,
            )
            if (sticky) stickyEvents[eventName] = events
            else normalEvents[eventName] = events
        }
        return events
    }

    fun observe(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (value: Any) -> Unit
    ): Job {
        BusConfig.logger?.logEvent()
        val block: suspend CoroutineScope.() -> Unit = {
            withContext(dispatcher) {
                collectEvents(eventName, false, onReceived)
            }
        }
        return lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(minState, block)
        }
    }

    suspend fun collectEvents(
        eventName: String,
        sticky: Boolean,
        observer: (event: Any) -> Unit
    ) {
        getFlow(eventName, sticky).collect {
            dispatchSafely(this@EventBusCore, it, observer)
        }
    }

    /**
     * Send Event
     */
    fun post(eventName: String, value: Any) {
        BusConfig.logger?.logEvent()
        arrayOf(
            getFlow(eventName, false), getFlow(
                eventName,
                true
            )
        ).forEach {
            viewModelScope.launch {
                delay(0L)
                it.emit(value)
            }
        }
    }

    companion object {
        private fun dispatchSafely(
            eventBusCore: EventBusCore,
            it: Any,
            observer: (event: Any) -> Unit,
        ) {
            try {
                // Errors thrown by the receiver are logged instead of ending the collection
                observer.invoke(it)
            } catch (e: ClassCastException) {
                BusConfig.logger?.logException()
            } catch (e: Exception) {
                BusConfig.logger?.logException()
            }
        }
    }
}
