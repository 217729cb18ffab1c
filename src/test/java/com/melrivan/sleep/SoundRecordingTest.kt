/*
 * Runs a recording night end to end under Robolectric and checks the sound records it leaves in
 * Room. recordNight stores an open night, prepares and starts the recording service by hand, feeds
 * it a humming microphone through ShadowAudioRecord, and stops once enough reads have happened. It
 * then waits until the recorder is idle, the service has stopped running and the recording setting
 * is off. The tests check the stored sound file, score and volume rows, or that a night without
 * classify events keeps no sound record. The recorder, the audio source and the database are reset
 * after each test.
 */
package com.melrivan.sleep

import android.os.Looper
import app.pelbenor.DecodeHost
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.record.SoundRecordManager
import com.melrivan.record.SoundRecordService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import recorder.RecorderState
import settings.AppSettings
import time.Clock
import java.io.File
import tools.HummingMicrophone
import tools.resetDatabase
import tools.idleUntil

@RunWith(RobolectricTestRunner::class)
class SoundRecordingTest {

    @After
    fun close() {
        // DecodeHost is a shared instance, so it is stopped to keep a recorder from running into
        // the next test.
        DecodeHost.instance().stop()
        // Clearing the shadow's source ensures the next test does not read from this test's
        // microphone.
        ShadowAudioRecord.clearSource()
        resetDatabase()
    }

    private fun waitFor(done: () -> Boolean) {
        // idleUntil runs the looper until the condition holds.
        idleUntil(done)
        // Checking again fails the test here if idleUntil returned with the condition still false.
        assertTrue(done())
    }

    /** Records a night whose microphone hums loudly for two seconds (once the sound record exists); returns its sleep id. */
    private fun recordNight(withEvents: Boolean, model: File?): Long {
        val start = Clock.now()
        val sleepId = runBlocking {
            val dao = SQLDatabase.getInstance().sleepDao()
            // An end time of 0 stores a night that has not ended yet.
            val id = dao.insertOrUpdateSleepEntity(SleepEntity(start, 0, false)).first()
            // The single classify event at the night's start is what keeps the night's sound
            // record, as the second test shows by leaving it out.
            if (withEvents) dao.insertOrUpdateSleepClassifyEvent(SleepClassifyEventEntity(id, 60, 1, start, 1))
            id
        }
        // The night's id is put in AppSettings before recording starts, so the recording is linked
        // to this night.
        AppSettings.currentSleepId = sleepId
        SoundRecordManager.prepareRecording("night", model)
        SoundRecordManager.startRecordingService()
        // Robolectric only records the service start, so the test builds the service itself from
        // that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(SoundRecordService::class.java, intent).create().get()
        val microphone = HummingMicrophone(service)
        // The source is set before onStartCommand, so the first audio reads already come from the
        // humming microphone.
        ShadowAudioRecord.setSource(microphone)
        service.onStartCommand(intent, 0, 1)
        waitFor { microphone.reads > 40 }
        SoundRecordManager.stopRecording()
        // Stopping is asynchronous, so the test waits until the recorder, the service and the
        // setting have all been switched off.
        waitFor { DecodeHost.instance().recordState == RecorderState.Status.IDLE && !service.running.get() && !SoundRecordService.settings.enable }
        return sleepId
    }

    @Test
    fun aRecordedNightStoresItsLoudPassageAsAScoredSoundFile() {
        // A small text model is written into filesDir and passed to the recording setup, so the
        // test exercises the path with a model.
        val model = File(RuntimeEnvironment.getApplication().filesDir, "model.tflite").apply { writeText("min_db=50\nmax_zcr=0.1\n") }
        val sleepId = recordNight(withEvents = true, model = model)
        val dao = SQLDatabase.getInstance().pelbeNorDao()
        waitFor { runBlocking { dao.queryPelbeNor(sleepId).single().endTime } != null }
        val sound = runBlocking { dao.queryPelbeNor(sleepId) }.single()
        val file = runBlocking { dao.queryPelbeNorFile(sound.id!!) }.single()
        // The expected size is a 44-byte header plus 2 bytes × 16000 samples × 3 s of audio, 96044
        // bytes in total.
        assertEquals(44 + 2 * 16000 * 3L, File(file.filePath!!).length())
        assertEquals(1f, file.snoreScore)
        assertEquals(3, runBlocking { dao.queryPelbeNorVolume(file.id!!) }.size)
    }

    @Test
    fun aNightWithoutSleepEventsKeepsNoSoundRecord() {
        val sleepId = recordNight(withEvents = false, model = null)
        val dao = SQLDatabase.getInstance().pelbeNorDao()
        // The night's sound record is expected to be deleted, so the test waits for the query to
        // come back empty.
        waitFor { runBlocking { dao.queryPelbeNor(sleepId) }.isEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { dao.queryPelbeNorFileAll() })
    }
}
