/*
 * Keeps a foreground music notification in step with PlaybackController while sleep audio plays.
 * onCreate registers forever-observers on the controller's LiveData and subscribes to
 * TimeTickEvent and CreateEvent on the event bus, and most of these handlers end in
 * updateNotification, which rebuilds the notification and calls startForeground. The fields
 * currentId, cover, subtitle and isActive carry state between callbacks, so a subtitle set by the
 * tick handler reappears in every later redraw. A playlist-manager state change cancels the
 * notification and stops the service, and onDestroy removes every observer and cancels the bus
 * jobs.
 */
package com.melrivan.player

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import app.log.Analytics

import strings.StringDecoder

import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.network.entity.resp.MusicCategory

import system.NotificationManagerProvider

import event.CreateEvent
import event.TimeTickEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import noise.NoisePlayManager

import app.data.NoticeType

import storage.JsonListParser
import app.notification.NotificationPermissionUtil

import app.notification2.MusicNotification

import android.content.Context
import android.content.ComponentName
import android.content.ServiceConnection
import androidx.lifecycle.Observer

import schedule.Schedule
import schedule.ScheduleBase
import schedule.TimeSlot

import app.logging.CoroutineScopes

import settings.AppSettings

class PlayerService : Service {

    /**
     * Cover-art load for the current schedule, cancelled each time a new schedule arrives so an
     * older load does not keep running.
     */
    var job: Job? = null

    /**
     * Label of the track the notification was last drawn for, compared with progress events and
     * with the current item's name.
     */
    var currentId: String? = null

    var cover: Bitmap? = null

    /**
     * Sleep-duration text from the tick handler, passed into each redraw until a stopped
     * CreateEvent clears it.
     */
    var subtitle: String? = null

    /**
     * Playing state recorded at the last build; while false, every progress event forces a redraw.
     */
    var isActive: Boolean = false

    /**
     * Event-bus subscription jobs, cancelled in onDestroy.
     */
    private val busJobs = ArrayList<Job>()

    constructor() : super() {
    }

    private val modeObserver = Observer<Enum<*>> { PersistEnumName(it) }

    /**
     * Records the schedule's origin label before redrawing, so a later progress event carrying the
     * same label does not redraw again.
     */
    private val trackObserver = Observer<ScheduleBase<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>> { scheduleBase ->
                currentId = scheduleBase.originLabel
                job?.cancel(null)
                // While the playlist is loading, both the redraw and the cover fetch are skipped.
                if (!PlaybackController.playlistManager.isLoading) {
                    updateNotification(subtitle)
                    if (scheduleBase.targetLabel != null) {
                        job = CoroutineScopes.uiScope.launch {
                            CoverArtLoader(this@PlayerService, scheduleBase).load()
                        }
                    }
                }
    }

    private val progressObserver = Observer<TimeSlot<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>> { timeSlot ->
                if (currentId != timeSlot.originLabel || !isActive) {
                    currentId = timeSlot.originLabel
                    updateNotification(subtitle)
                }
    }

    private val playingObserver = Observer<Boolean?> {
                updateNotification(subtitle)
    }

    private val stopObserver = Observer<Schedule<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>> {
                // Any emission of stateChanges tears the service down, whatever state it carries.
                val manager: NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(JsonListParser.notificationId)
                // The int flag form of stopForeground exists from API 24; older releases take the
                // boolean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                stopSelf()
    }


    fun updateNotification(s: String?) {
        // While NoisePlayManager reports any sound playing, the music notification is left
        // untouched.
        if (NoisePlayManager.playingCount() > 0) {
            return
        } else {
            // This event is logged only when the previous build recorded a not-playing state.
            if (!isActive) {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }
            isActive = PlaybackController.isPlaying()
            val item: PlaylistData.MusicItem? = PlaybackController.currentItem
            // A null item also clears the cover unless currentId is null too.
            if (item?.name != currentId) {
                cover = null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationPermissionUtil.createChannel(
                    this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3, true, false, false
                )
            }
            val type: PushType = PushObject.MUSIC.copy()
            // The playlist name is matched against category ids as strings, for example a name
            // equal to STORY's id picks the story label; a null playlist falls through to music.
            type.funName =
                if (MusicCategory.STORY.id.toString() == PlaybackController.currentPlaylist?.name) {
                    NoticeType.STORY.label
                } else {
                    if (MusicCategory.MEDITATION.id.toString() == PlaybackController.currentPlaylist?.name) {
                        NoticeType.MEDITATION.label
                    } else {
                        NoticeType.MUSIC.label
                    }
                }
            val builder = MusicNotification(this, item, cover, s)
            val pair: Pair<Bundle, Notification> = builder.buildNotification(
                type, false, PushSource.Resident, StringDecoder.decode("", "")
            )
            // Any exception from analytics, notify or startForeground is dropped without logging.
            try {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                if (NotificationPermissionUtil.isGranted(this)) {
                    val key: String? = StringDecoder.decode("", "")
                    val playFunName: Pair<String, Any?>? = Pair(StringDecoder.decode("", ""), type.funName)
                    Analytics.logEventWithParam(key, playFunName)
                }
                val manager: NotificationManager? = NotificationManagerProvider.get(this)
                if (manager != null) {
                    manager.notify(
                        JsonListParser.notificationId, pair.second
                    )
                }
                // Called on every redraw with the same id, so the posted notification is the one
                // that keeps the service in the foreground.
                startForeground(JsonListParser.notificationId, pair.second)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * observeForever is not tied to any lifecycle, so each registration here must have its removal
     * in onDestroy.
     */
    public override fun onCreate() {
        super.onCreate()
        PlaybackController.playModeLiveData().observeForever(modeObserver)
        PlaybackController.scheduleLiveData.observeForever(trackObserver)
        PlaybackController.progressLiveData().observeForever(progressObserver)
        PlaybackController.playingLiveData().observeForever(playingObserver)
        // Removes the notification and stops the service
        PlaybackController.playlistManager.stateChanges.observeForever(stopObserver)
        busJobs += CoroutineScopes.uiScope.launch {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).d(
                TimeTickEvent::class.java.name, false,
                { _: TimeTickEvent ->
                    // Elapsed sleep time as hours and minutes
                    val startTime: Long = AppSettings.sleepStartTime
                    val durationTime: Long = System.currentTimeMillis() - startTime
                    val sleepHour: Long = durationTime / (1000 * 60 * 60)
                    // For example, 5,430,000 ms gives 1 hour, and the 1,830,000 ms remainder gives
                    // 30 minutes with the fraction dropped.
                    val sleepMin: Long = durationTime % (1000 * 60 * 60) / (1000 * 60)
                    val sleepTimeStr: String = getString(R.string.blood_pressure_Sleep_Content71)
                    val content1: String = String.format(
                        StringDecoder.decode("", ""), sleepHour, sleepMin
                    )
                    // Stored in the field so that redraws from the other observers keep showing
                    // it.
                    subtitle = "$sleepTimeStr:$content1"
                    updateNotification(subtitle)
                })
        }
        busJobs += CoroutineScopes.uiScope.launch { (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).d(CreateEvent::class.java.name, false, { t: CreateEvent ->
                if (!t.isRunning) {
                    subtitle = null
                    updateNotification(null)
                }
            }
        )}
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // With no current item the service stops without posting a notification; START_NOT_STICKY
        // keeps the system from recreating it after a kill.
        if (PlaybackController.currentItem == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        updateNotification(subtitle)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        PlaybackController.playModeLiveData().removeObserver(modeObserver)
        PlaybackController.scheduleLiveData.removeObserver(trackObserver)
        PlaybackController.progressLiveData().removeObserver(progressObserver)
        PlaybackController.playingLiveData().removeObserver(playingObserver)
        PlaybackController.playlistManager.stateChanges.removeObserver(stopObserver)
        busJobs.forEach { it.cancel() }
        super.onDestroy()
    }

    companion object {
        /** Binds the service while the player plays ([open]) and stops it when the player stops (moved here from the merged com.applovin.exoplayer2.a.p_2). */
        fun toggleService(context: Context, open: Boolean) {
            val serviceIntent = Intent(context, PlayerService::class.java)
            try {
                // Binding with BIND_AUTO_CREATE creates the service if needed but does not call
                // onStartCommand, so the first notification comes from the observers and bus
                // handlers.
                if (open) {
                    context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
                } else {
                    // unbindService throws when the connection is not bound, and that exception is
                    // caught and ignored here.
                    context.stopService(serviceIntent)
                    context.unbindService(connection)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * A single shared instance, since unbindService has to receive the same object that was
         * bound; its callbacks do nothing.
         */
        private val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
    }
}
