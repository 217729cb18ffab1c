package com.melrivan.player

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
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

import app.observe.SelectorObserverFive
import app.observe.SelectorObserverFour
import app.observe.SelectorObserverOne
import app.observe.SelectorObserverThree
import app.observe.SelectorObserverTwo

import schedule.Schedule
import schedule.ScheduleBase
import schedule.TimeSlot

import app.logging.CoroutineScopes

import settings.AppSettings

class PlayerService : Service {

    var job: Job? = null

    var currentId: String? = null

    var cover: Bitmap? = null

    var subtitle: String? = null

    var isActive: Boolean = false

    constructor() : super() {
    }

    fun updateNotification(s: String?) {
        if (NoisePlayManager.instance.activeCount() > 0) {
            return
        } else {
            if (!isActive) {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }
            isActive = PlaybackController.instance.isPlaying()
            val item: PlayQueue.Item? = PlaybackController.instance.currentItem()
            if (item?.id != currentId) {
                cover = null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationPermissionUtil.createChannel(
                    this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3, true, false, false
                )
            }
            val type: PushType = PushObject.MUSIC.copy()
            type.funName =
                if (MusicCategory.STORY == PlaybackController.instance.currentGroup()?.name) {
                    NoticeType.STORY.label
                } else {
                    if (MusicCategory.MEDITATION == PlaybackController.instance.currentGroup()?.name) {
                        NoticeType.MEDITATION.label
                    } else {
                        NoticeType.MUSIC.label
                    }
                }
            val builder = MusicNotification(this, item, cover, s)
            val pair: Pair<Boolean, Notification> = builder.build(
                type, false, PushSource.Resident, StringDecoder.decode("", "")
            )
            try {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                if (NotificationPermissionUtil.isGranted(this)) {
                    val key: String? = StringDecoder.decode("", "")
                    val playFunName: Pair<String?, String?>? = Pair(StringDecoder.decode("", ""), type.funName)
                    Analytics.logEventWithParam(key, playFunName)
                }
                val manager: NotificationManager? = NotificationManagerProvider.get(this)
                if (manager != null) {
                    manager.notify(
                        JsonListParser.notificationId, pair.second
                    )
                }
                startForeground(JsonListParser.notificationId, pair.second)
            } catch (e: Exception) {
            }
        }
    }

    public override fun onCreate() {
        super.onCreate()
        PlaybackController.instance.playModeLiveData().observeForever(SelectorObserverThree<Enum<*>>(PersistEnumName, 0))
        PlaybackController.instance.trackLiveData().observeForever(SelectorObserverOne<ScheduleBase>(object :
            Function1<ScheduleBase, Unit> {
            override fun invoke(scheduleBase: ScheduleBase) {
                currentId = scheduleBase.originLabel
                job?.cancel(null)
                if (!PlaybackController.playlistManager.isLoading) {
                    updateNotification(subtitle)
                    if (scheduleBase.targetLabel != null) {
                        job = CoroutineScopes.uiScope.launch {
                            CoverArtLoader(this@PlayerService, scheduleBase)
                        }
                    }
                }
            }
        }, 0))
        PlaybackController.instance.timeSlotLiveData().observeForever(SelectorObserverTwo<TimeSlot>(object :
            Function1<TimeSlot, Unit> {
            override fun invoke(timeSlot: TimeSlot) {
                if (currentId != timeSlot.originLabel || !isActive) {
                    currentId = timeSlot.originLabel
                    updateNotification(subtitle)
                }
            }
        }, 0))
        PlaybackController.instance.toggleLiveData().observeForever(SelectorObserverFour<Boolean?>(object :
            Function1<Boolean?, Unit> {
            override fun invoke(value: Boolean?) {
                updateNotification(subtitle)
            }
        }, 0))
        // Removes the notification and stops the service
        PlaybackController.playlistManager.stateChanges.observeForever(SelectorObserverFive<Schedule>(object :
            Function1<Schedule, Unit> {
            override fun invoke(value: Schedule) {
                val manager: NotificationManager =
                    getSystemService(StringDecoder.decode("", "")) as NotificationManager
                manager.cancel(JsonListParser.notificationId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                stopSelf()
            }
        }, 0))
        CoroutineScopes.uiScope.launch {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).d(
                TimeTickEvent::class.java.name, false,
                { _: TimeTickEvent ->
                    // Elapsed sleep time as hours and minutes
                    val startTime: Long = AppSettings.sleepStartTime
                    val durationTime: Long = System.currentTimeMillis() - startTime
                    val sleepHour: Long = durationTime / (1000 * 60 * 60)
                    val sleepMin: Long = durationTime % (1000 * 60 * 60) / (1000 * 60)
                    val sleepTimeStr: String = getString(R.string.blood_pressure_Sleep_Content71)
                    val content1: String = String.format(
                        StringDecoder.decode("", ""), sleepHour, sleepMin
                    )
                    subtitle = "$sleepTimeStr:$content1"
                    updateNotification(subtitle)
                })
        }
        CoroutineScopes.uiScope.launch { (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).d(CreateEvent::class.java.name, false, { t: CreateEvent ->
                if (!t.isRunning) {
                    subtitle = null
                    updateNotification(null)
                }
            }
        )}
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (PlaybackController.instance.currentItem() == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        updateNotification(subtitle)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
