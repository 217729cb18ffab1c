package app.notification

import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import strings.StringDecoder
import ads.AdManager
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.ui.activity.alarm.NotificationDismissedReceiver
import fd.BadgeUtils
import kotlinx.coroutines.launch
import app.logging.CoroutineScopes
import app.common.RomUtils
import logging.Logger
import sj.AppSettings
import kotlinx.coroutines.Dispatchers

abstract class BaseNotification(private val context: Context) {

    /**
     * Shows the notification for the given push type.
     */
    fun showNotification(
        pushType: PushType,
        isAutoCancel: Boolean = true,
        notice: PushSource,
        vibrateString: String = StringDecoder.decode("", ""),
        record: Boolean = true
    ) {
        val (targetBundle, notify) = buildNotification(
            pushType,
            isAutoCancel,
            notice,
            vibrateString
        )
        CoroutineScopes.backgroundScope.launch(Dispatchers.IO) {
            val hasTarget = getTargetActivity() != null
            if (NotificationPermissionUtil.isEnabled(context)) {
                if (record) {
                    NotificationRepository.recordNotification(
                        StringDecoder.decode("", ""),
                        pushType,
                        hasTarget
                    )
                }
                NotificationHelper.manager?.cancel(pushType.notifyId)
                NotificationHelper.manager?.notify(pushType.notifyId, notify)
                Logger.log(
                    StringDecoder.decode("", "") + pushType.funName,
                    StringDecoder.decode("", "")
                )
                try {
                    when (Build.BRAND.lowercase()) {
                        "" -> {
                            BadgeUtils.setBadge(context)
                        }

                        "" -> {
                            try {
                                val bundle = Bundle()
                                bundle.putStringArrayList("", ArrayList())
                                bundle.putInt("", 1)
                                val uri = Uri.parse("")
                                context.contentResolver.call(uri, "", null, bundle)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "" -> {
                            BadgeUtils.setBadgeForNotification(context, notify)
                        }

                        "" -> {
                            BadgeUtils.setLauncherBadge(context)
                        }

                        "" -> {
                            val launcherClassName = BadgeUtils.getLauncherClassName(context)
                            if (!TextUtils.isEmpty(launcherClassName)) {
                                val bundle = Bundle()
                                bundle.putInt("", 1)
                                bundle.putString("", launcherClassName)
                                context.contentResolver.call(Uri.parse(""), "", null, bundle)
                            }
                        }

                        "" -> {
                            try {
                                val bundle = Bundle()
                                bundle.putInt("", 1)
                                val uri = Uri.parse("")
                                context.contentResolver.call(uri, "", 1.toString(), bundle)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "" -> {
                            BadgeUtils.setIconBadge(context)
                        }

                        "" -> {
                            BadgeUtils.setBadge(context)
                        }

                        "" -> {
                            BadgeUtils.setProviderBadge(context)
                        }

                        else -> {
                        }
                    }
                } catch (e: Exception) {
                }
                AdManager.preloadAds()
            }
        }
    }

    /**
     * Activity opened by the full-screen intent, or null if there is none.
     */
    abstract fun getTargetActivity(): Class<out Activity>?

    /**
     * Builds the notification together with the extras bundle used for its intents.
     */
    fun buildNotification(
        pushType: PushType,
        isAutoCancel: Boolean,
        notice: PushSource = PushSource.Normal,
        vibrateString: String
    ): Pair<Bundle, Notification> {
        val remoteViews = createContentView()
        val romName = RomUtils.getRomName()
        val isCheckedRom = romName.equals("", false) || romName.equals("", false)
        val contentViews = if (isCheckedRom || Build.VERSION.SDK_INT < 29) {
            createCompactView()
        } else if (Build.VERSION.SDK_INT >= 31) {
            createBigView()
        } else {
            remoteViews
        }
        val headsUpViews = if (Build.VERSION.SDK_INT >= 31) {
            createHeadsUpView()
        } else {
            null
        }
        val traceData = createExtras()
        val targetClass = getTargetActivity()

        val builder = NotificationCompat.Builder(context, vibrateString)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setSmallIcon(R.drawable.ic_notice)
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setContentText(Ktx.app.getString(R.string.pressure_app_name))
        builder.setColor(ContextCompat.getColor(context, R.color.c5))
        builder.setAutoCancel(isAutoCancel)
        builder.setOngoing(!isAutoCancel)
        builder.setGroup(StringDecoder.decode("", "") + System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= 31 && headsUpViews != null) {
            builder.setCustomHeadsUpContentView(headsUpViews)
            builder.setCustomContentView(headsUpViews)
            builder.setCustomBigContentView(contentViews)
        } else {
            builder.setCustomContentView(contentViews)
            builder.setCustomBigContentView(remoteViews)
        }
        builder.setContentIntent(NotificationHelper.buildContentIntent(context, pushType, traceData))

        val fullScreenIntent = if (targetClass != null) {
            val intent = Intent(context, targetClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(traceData)
            PendingIntent.getActivity(
                context,
                pushType.notifyId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context,
                pushType.notifyId,
                Intent(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        Logger.log(StringDecoder.decode("", ""), "")
        // Look up the task for this push type in each task list in turn
        val task = PushTaskStore.activeTasks.firstOrNull { it.pushType.notifyId == pushType.notifyId }
            ?: PushTaskStore.queuedTasks.firstOrNull { it.pushType.notifyId == pushType.notifyId }
            ?: PushTaskStore.scheduledTasks.firstOrNull { it.pushType.notifyId == pushType.notifyId }
            ?: PushTaskStore.retainedTasks.firstOrNull { it.pushType.notifyId == pushType.notifyId }

        if ((task?.showType ?: 0) == 1) {
            val taskSource = task?.source
            var showFullScreen = true
            if (taskSource != null) {
                showFullScreen = if (taskSource != PushSource.StatusLock) {
                    false
                } else {
                    // Lock-screen pushes only go full screen while the keyguard is shown
                    val appContext = Ktx.app
                    var locked = false
                    try {
                        val systemService = appContext.getSystemService("")
                        locked = (systemService as KeyguardManager).isKeyguardLocked
                    } catch (e: Exception) {
                    }
                    locked
                }
            }
            if (showFullScreen) {
                try {
                    Logger.log(StringDecoder.decode("", ""), "")
                    builder.setFullScreenIntent(fullScreenIntent, true)
                } catch (e: Exception) {
                }
            }
        }

        val notifyId = pushType.notifyId
        if ((notifyId == PushObject.SLEEP_GOINGTOBED.notifyId && AppSettings.bedtimeAlarmEnabled) ||
            (pushType.notifyId == PushObject.SLEEP_WAKEUP.notifyId && AppSettings.wakeupAlarmEnabled)
        ) {
            val intent = Intent(Ktx.app, NotificationDismissedReceiver::class.java)
            intent.action = Ktx.app.packageName + StringDecoder.decode("", "")
            intent.putExtra(Ktx.app.packageName + StringDecoder.decode("", ""), pushType.notifyId)
            builder.setDeleteIntent(
                PendingIntent.getBroadcast(
                    Ktx.app,
                    pushType.notifyId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        val notification = builder.build()
        return Pair(traceData, notification)
    }

    /**
     * Default remote views; also the expanded view below Android 12.
     */
    abstract fun createContentView(): RemoteViews

    /**
     * Collapsed view on the checked ROMs and below Android 10.
     */
    abstract fun createCompactView(): RemoteViews

    /**
     * Extras passed to the notification's intents.
     */
    abstract fun createExtras(): Bundle

    /**
     * Expanded view on Android 12 and later.
     */
    abstract fun createBigView(): RemoteViews

    /**
     * Collapsed and heads-up view on Android 12 and later.
     */
    abstract fun createHeadsUpView(): RemoteViews
}
