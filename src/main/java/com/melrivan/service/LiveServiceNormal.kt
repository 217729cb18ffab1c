package com.melrivan.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.data.NoticeType
import app.logging.CoroutineScopes
import app.notification.NotificationHelper
import app.notification.NotificationPermissionUtil
import app.notification.PushManager
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * The resident foreground service: it keeps the app's notification up, hands the screen-on and
 * unlock events to the pushes, and takes the actions of the notifications' buttons.
 */
class LiveServiceNormal : Service() {

    /** What a start asks the service to do. */
    object Action {
        /** The "later" button of a measure reminder. */
        val MEASURE_LATER = NoticeType.MEASURE

        enum class Kind { HEALTH_SYNC }
    }

    object Extras {
        object Measure {
            val VALUE = Action.MEASURE_LATER
        }
    }

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val source = if (intent.action == Intent.ACTION_USER_PRESENT) PushSource.ActionUnlock else PushSource.ActionScreenOn
            CoroutineScopes.backgroundScope.launch { PushManager.run(source) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        startForeground(PushObject.Resident.notifyId, buildNotification())
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_USER_PRESENT) }
        ContextCompat.registerReceiver(this, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        PushManager.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CoroutineScopes.backgroundScope.launch { startCommandCoroutine(intent, this@LiveServiceNormal) }
        return START_STICKY
    }

    /** Takes a notice from a notification button ([Action.MEASURE_LATER] puts the measure reminder off) and refreshes the resident notification. */
    suspend fun handleNotice(type: NoticeType?) {
        if (type == Action.MEASURE_LATER) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(PushObject.SLEEP_HEART_RATE.notifyId)
            manager.cancel(PushObject.SLEEP_PRESSURE.notifyId)
        }
        updateNotificationCoroutine(this, buildNotification())
    }

    fun buildNotification(): Notification {
        NotificationPermissionUtil.createChannel(this, CHANNEL, getString(R.string.pressure_app_name), NotificationManager.IMPORTANCE_LOW, false, false, false)
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_notice)
            .setContentTitle(getString(R.string.pressure_app_name))
            .setOngoing(true)
            .setContentIntent(NotificationHelper.buildContentIntent(this, PushObject.Resident, null))
            .build()
    }

    fun stopService() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "resident"

        lateinit var instance: LiveServiceNormal

        /** Starts the service in the foreground, with [kind] as its start's notice. */
        fun start(context: Context = Ktx.app, kind: Action.Kind? = null) {
            val intent = Intent(context, LiveServiceNormal::class.java)
            if (kind != null) intent.putExtra(StringDecoder.decode("", ""), kind)
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
