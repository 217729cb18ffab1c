/*
 * Registers two observers on one ComponentActivity: one through observeEvent with a RESUMED
 * minimum state, and one through eventBusCore.c with a CREATED minimum state. It then sends events
 * through postEvent, eventBusCore.e and eventBusCore.post, each keyed by the event's class name.
 * Delivery is on the main dispatcher, so the main looper is idled before every check. Pausing the
 * activity then shows that each observer's minimum state decides whether it still gets events.
 */
package com.common.android.flowbus

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Events posted on the application's bus reach the observers of their class while these are active. */
@RunWith(RobolectricTestRunner::class)
class EventDeliveryTest {

    /**
     * Two separate event classes, so the test also checks that an event reaches only the observers
     * keyed by its own class name.
     */
    data class CityChanged(val city: Int)
    data class Reload(val page: Int)

    @Test
    fun producerReachesConsumerOfSameClass() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val owner = controller.get()
        val cities = mutableListOf<Int>()
        val reloads = mutableListOf<Int>()
        owner.observeEvent<CityChanged>(minActiveState = Lifecycle.State.RESUMED) { cities += it.city }
        /**
         * The raw registration takes the owner, the key string, the minimum state and the
         * dispatcher; Main.immediate runs the handler straight away when already on the main
         * thread.
         */
        ApplicationScopeViewModelProvider.eventBusCore.c(
            owner, Reload::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { e: Reload -> reloads += e.page }
        /**
         * Lets the registrations run before any event is posted.
         */
        shadowOf(Looper.getMainLooper()).idle()

        postEvent(CityChanged(1))
        /**
         * e and post are sent by name directly, yet must reach the same observers as postEvent
         * does.
         */
        ApplicationScopeViewModelProvider.eventBusCore.e(CityChanged::class.java.name, CityChanged(2))
        ApplicationScopeViewModelProvider.eventBusCore.post(Reload::class.java.name, Reload(7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), cities)
        assertEquals(listOf(7), reloads)

        // Once paused, the RESUMED observer misses events; the CREATED one still gets them.
        controller.pause()
        /**
         * After pause() the activity's lifecycle is STARTED: below RESUMED, so CityChanged(3) is
         * dropped, but at least CREATED, so Reload(8) still arrives.
         */
        postEvent(CityChanged(3))
        postEvent(Reload(8))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), cities)
        assertEquals(listOf(7, 8), reloads)
    }
}
