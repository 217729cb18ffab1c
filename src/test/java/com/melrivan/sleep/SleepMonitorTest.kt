/*
 * An end-to-end Robolectric test of one monitored night. SleepMonitorActivity is started, and its
 * loading page runs until the night starts. SoundRecordService is then built from the intent the
 * app sent and fed by HummingMicrophone. A sleep event goes through SleepReceiver, and the stop
 * button ends the night. Order matters: the service is started by hand only after the app has
 * asked for it, and the audio source is set before onStartCommand. close destroys the opened
 * controllers, stops DecodeHost's shared instance, clears the audio source and empties the
 * database.
 */
package com.melrivan.sleep

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import app.common.MmkvStore
import app.pelbenor.DecodeHost
import com.google.android.gms.location.SleepClassifyEvent
import com.melrivan.db.SQLDatabase
import com.melrivan.record.SoundRecordService
import com.melrivan.ui.activity.sleep.ResourceCallback
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import com.melrivan.ui.activity.sleep.SleepReceiver
import kotlinx.coroutines.runBlocking
import notice.NoticeKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import settings.AppSettings
import strings.StringDecoder
import java.io.File
import java.util.concurrent.TimeUnit
import tools.HummingMicrophone
import tools.runClockUntil
import tools.resetDatabase

@RunWith(RobolectricTestRunner::class)
class SleepMonitorTest {

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.close() }
        DecodeHost.instance().stop()
        ShadowAudioRecord.clearSource()
        resetDatabase()
    }

    @Test
    fun aMonitoredNightIsStoredWithItsEventsAndSoundFiles() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode("", ""))
        MmkvStore.putBoolean(StringDecoder.decode("", ""), true, false)
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        SleepMonitorActivity.start(host, NoticeKeys.sleepNotice)
        val controller = Robolectric.buildActivity(SleepMonitorActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { opened += it }
        val activity = controller.get()

        // the loading page plays, then the night starts and its recording with it
        runClockUntil { ResourceCallback.isStarted() && activity.analyzingShown }
        // Polled with peek, so the intent stays queued for nextStartedService below.
        runClockUntil { shadowOf(app).peekNextStartedService()?.component?.className == SoundRecordService::class.java.name }
        // Read after the night has started, so it holds this night's id.
        val sleepId = AppSettings.currentSleepId
        val intent = shadowOf(app).nextStartedService
        // Robolectric does not run started services by itself, so the service is created from the
        // app's own intent and started by hand.
        val service = Robolectric.buildService(SoundRecordService::class.java, intent).create().get()
        val microphone = HummingMicrophone(service)
        ShadowAudioRecord.setSource(microphone)
        service.onStartCommand(intent, 0, 1)
        val event = SleepClassifyEvent(1_700_000_000, 87, 2, 3, 0, 0, 0, false, 0)
        val bytes = Parcel.obtain().let { p -> event.writeToParcel(p, 0); p.marshall().also { p.recycle() } }
        // The event bytes go in as a one-item list under the same extra that SleepReceiver reads.
        SleepReceiver().onReceive(app, Intent().putExtra("com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT", arrayListOf(bytes)))
        // the event is stored off the main thread; a night without events is deleted when it ends
        runClockUntil { runBlocking { SQLDatabase.getInstance().sleepDao().querySleepClassifyEvent(sleepId) }.isNotEmpty() }
        // More than 40 reads shows that recording has been taking audio for a while before it is
        // stopped.
        runClockUntil { microphone.reads > 40 }

        // a full night: the stop button ends and keeps it, and the app goes on to the main screen's report
        AppSettings.sleepMonitorDelay -= TimeUnit.HOURS.toMillis(8)
        activity.analyzingBinding.sleepStopBtn.performClick()
        assertFalse(ResourceCallback.isStarted())
        val dao = SQLDatabase.getInstance().sleepDao()
        runClockUntil { runBlocking { dao.query(sleepId)!!.endTime } > 0 }
        assertFalse(runBlocking { dao.query(sleepId)!!.isShort })
        // Still exactly one event: the single delivery was stored once.
        assertEquals(1, runBlocking { dao.querySleepClassifyEvent(sleepId) }.size)
        val sounds = SQLDatabase.getInstance().pelbeNorDao()
        // The test waits until this night's PelbeNor row has an end time before looking up its
        // file.
        runClockUntil { runBlocking { sounds.queryPelbeNor(sleepId).singleOrNull()?.endTime } != null }
        // The file row is matched by soundId to this night's single PelbeNor row.
        val file = runBlocking { sounds.queryPelbeNorFileAll() }.single { it.soundId == runBlocking { sounds.queryPelbeNor(sleepId) }.single().id }
        assertTrue(File(file.filePath!!).length() > 44)
        // After the stop, the clock runs until the activity finishes as the app moves on.
        runClockUntil { activity.isFinishing }
    }
}
