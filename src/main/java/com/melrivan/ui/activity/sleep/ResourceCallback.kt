package com.melrivan.ui.activity.sleep

import android.app.PendingIntent
import android.content.Intent
import app.logging.CoroutineScopes
import com.frame.mvvm.base.Ktx
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.SleepSegmentRequest
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepEntity
import com.melrivan.record.SoundRecordManager
import kotlinx.coroutines.launch
import settings.AppSettings
import time.Clock
import java.util.concurrent.TimeUnit

/**
 * The night that [SleepMonitorActivity] monitors: [start] stores its [SleepEntity] as the current sleep
 * and starts the sound recording for it; [stop] and [save] end it. [AppSettings.sleepMonitorDelay] holds
 * the running night's start time (the recording's name), -1 when no night runs.
 */
object ResourceCallback {

    /** A night shorter than this is kept only as a short night, see [SleepMonitorShortQuitDialog]. */
    val MIN_NIGHT = TimeUnit.HOURS.toMillis(3)

    fun isStarted(): Boolean = AppSettings.sleepMonitorDelay > 0

    fun start() {
        val now = Clock.now()
        AppSettings.sleepMonitorDelay = now
        AppSettings.recordBedtime(now)
        CoroutineScopes.ioScope.launch {
            val dao = SQLDatabase.getInstance().sleepDao()
            AppSettings.currentSleepId = dao.insetSleepEntityWithLimit(arrayOf(SleepEntity(now, 0L, false))).first()
            dao.setUnDetectStartEvent()
            SoundRecordManager.startWithSleepMonitor(now)
        }
    }

    /** The minutes recorded so far start at zero; the recorder counts them on. */
    fun startTiming() {
        SoundRecordManager.minutesLiveData.postValue(0)
    }

    /** Play services' sleep events for the night go to [SleepReceiver], which files them under the current sleep. */
    fun notifyStarted() {
        ActivityRecognition.getClient(Ktx.app).requestSleepSegmentUpdates(sleepEvents(), SleepSegmentRequest.getDefaultSleepSegmentRequest())
    }

    fun stop() {
        SoundRecordManager.stopRecording()
    }

    /** Ends the night now: kept when [saveRecord] (as a short night below [MIN_NIGHT]), else deleted. */
    fun save(saveRecord: Boolean) {
        val start = AppSettings.sleepMonitorDelay
        val id = AppSettings.currentSleepId
        val now = Clock.now()
        AppSettings.sleepMonitorDelay = -1L
        AppSettings.recordWakeTime(now)
        CoroutineScopes.ioScope.launch {
            val dao = SQLDatabase.getInstance().sleepDao()
            dao.setUnDetectEndEvent()
            dao.deleteOrUpdateSleepEntity(id, now, saveRecord, saveRecord && now - start < MIN_NIGHT)
        }
    }

    fun notifyStopped() {
        ActivityRecognition.getClient(Ktx.app).removeSleepSegmentUpdates(sleepEvents())
    }

    private fun sleepEvents(): PendingIntent = PendingIntent.getBroadcast(
        Ktx.app, 0, Intent(Ktx.app, SleepReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
}
