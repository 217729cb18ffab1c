/*
 * Tests that sleep classification events delivered to SleepReceiver are stored under the night
 * whose id is in AppSettings.currentSleepId. deliver writes each event into a Parcel, puts the
 * marshalled bytes into the intent extra, and calls onReceive directly. Rows may appear after
 * onReceive returns, so waitForEvents polls the DAO until at least count of them exist, then reads
 * them again.
 */
package com.melrivan.sleep

import android.content.Intent
import android.os.Parcel
import com.google.android.gms.location.SleepClassifyEvent
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.activity.sleep.SleepReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.AppSettings
import tools.resetDatabase
import tools.idleUntil

@RunWith(RobolectricTestRunner::class)
class SleepEventsTest {
    private val dao get() = SQLDatabase.getInstance().sleepDao()

    @After
    fun close() = resetDatabase()

    private fun deliver(vararg events: SleepClassifyEvent) {
        // Each event is written to its own Parcel, marshalled to a byte array, and the parcel is
        // recycled. An ArrayList is built so the list goes into the extra as a Serializable.
        val bytes = ArrayList(events.map { e -> Parcel.obtain().let { p -> e.writeToParcel(p, 0); p.marshall().also { p.recycle() } } })
        SleepReceiver().onReceive(RuntimeEnvironment.getApplication(),
            Intent().putExtra("com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT", bytes))
    }

    private fun waitForEvents(sleepId: Long, count: Int) = runBlocking {
        idleUntil { runBlocking { dao.querySleepClassifyEvent(sleepId) }.size >= count }
        dao.querySleepClassifyEvent(sleepId)
    }

    @Test
    fun playServicesSleepEventsGoToTheNightBeingRecorded() {
        // first() takes the id the insert returns for this night.
        val id = runBlocking { dao.insertOrUpdateSleepEntity(SleepEntity(1_000L, 0L, false)) }.first()
        AppSettings.currentSleepId = id
        // The first argument is the time in seconds, 1,700,000,000.
        val event = SleepClassifyEvent(1_700_000_000, 87, 2, 3, 0, 0, 0, false, 0)
        deliver(event)
        val stored = waitForEvents(id, 1)
        assertEquals(1, stored.size)
        assertEquals(event.confidence, stored[0].confidence)
        // The stored timestamp must equal timestampMillis, the event's seconds × 1000.
        assertEquals(event.timestampMillis, stored[0].timestamp)
    }
}
