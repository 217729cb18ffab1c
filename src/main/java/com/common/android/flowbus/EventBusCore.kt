/*
 * Implements a named event bus on coroutine SharedFlows kept in a ViewModel. Each event name
 * lazily gets a normal flow without replay and a sticky flow that replays the last value. post()
 * emits every value to both flows, observe() collects the normal flow only while a LifecycleOwner
 * is at least at a given state, and collectEvents() lets the caller pick either flow.
 */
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

    /**
     * Flows are created on first use by getFlow and are never removed, so each name keeps its
     * flows for the ViewModel's lifetime.
     */
    val normalEvents = HashMap<String, MutableSharedFlow<Any>>()
    val stickyEvents = HashMap<String, MutableSharedFlow<Any>>()

    /**
     * Synchronized so that two threads asking for a new name at once share one flow instead of
     * each storing its own.
     */
    @Synchronized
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

    fun <T : Any> observe(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (value: T) -> Unit
    ): Job {
        BusConfig.logger?.logEvent()
        val block: suspend CoroutineScope.() -> Unit = {
            withContext(dispatcher) {
                collectEvents(eventName, false, onReceived)
            }
        }
        // repeatOnLifecycle starts collecting each time the owner reaches minState and cancels
        // when it drops below, so events posted in between are missed.
        return lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(minState, block)
        }
    }

    suspend fun <T : Any> collectEvents(
        eventName: String,
        sticky: Boolean,
        observer: (event: T) -> Unit
    ) {
        // collect does not return on its own; this suspends until the calling coroutine is
        // cancelled.
        getFlow(eventName, sticky).collect {
            dispatchSafely(this@EventBusCore, it, observer)
        }
    }

    /**
     * Send Event
     */
    fun post(eventName: String, value: Any) {
        BusConfig.logger?.logEvent()
        // Every post also reaches the sticky flow, so that flow holds the last value for later
        // sticky collectors.
        arrayOf(
            getFlow(eventName, false), getFlow(
                eventName,
                true
            )
        ).forEach {
            // Each emit runs in its own coroutine on viewModelScope, so post returns without
            // waiting for the emit.
            viewModelScope.launch {
                delay(0L)
                it.emit(value)
            }
        }
    }

    // The forms the callers use for observe, post and collectEvents
    fun <T : Any> observeEvent(
        lifecycleOwner: LifecycleOwner, eventName: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, onReceived: (value: T) -> Unit
    ): Job = observe(lifecycleOwner, eventName, minState, dispatcher, onReceived)

    fun <T : Any> c(
        lifecycleOwner: LifecycleOwner, eventName: String, minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher, onReceived: (value: T) -> Unit
    ): Job = observe(lifecycleOwner, eventName, minState, dispatcher, onReceived)

    fun postEvent(eventName: String, value: Any) = post(eventName, value)

    fun e(eventName: String, value: Any) = post(eventName, value)

    suspend fun <T : Any> d(eventName: String, sticky: Boolean, observer: (event: T) -> Unit) =
        collectEvents(eventName, sticky, observer)

    companion object {
        private fun <T : Any> dispatchSafely(
            eventBusCore: EventBusCore,
            it: Any,
            observer: (event: T) -> Unit,
        ) {
            try {
                // Errors thrown by the receiver are logged instead of ending the collection
                @Suppress("UNCHECKED_CAST")
                observer.invoke(it as T)
            } catch (e: ClassCastException) {
                BusConfig.logger?.logException()
            } catch (e: Exception) {
                BusConfig.logger?.logException()
            }
        }
    }
}
