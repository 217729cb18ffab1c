package app.notification

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications, the request for it, and the notification channels. */
object NotificationPermissionUtil {

    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun isGranted(context: Context): Boolean = isEnabled(context)
    fun isNotificationEnabled(context: Context): Boolean = isEnabled(context)
    fun isPermissionGranted(context: Context): Boolean = isEnabled(context)

    /**
     * Asks for the notification permission: the runtime request from Android 13 on, else the app's
     * notification settings. [onGranted]/[onDenied] get the runtime request's answer.
     */
    fun requestPermission(activity: Activity, onGranted: () -> Unit = {}, onDenied: () -> Unit = {}) {
        if (isEnabled(activity)) {
            onGranted()
            return
        }
        if (Build.VERSION.SDK_INT >= 33 && activity is ComponentActivity) {
            activity.activityResultRegistry.register(
                "notification_permission", ActivityResultContracts.RequestPermission()
            ) { granted -> if (granted) onGranted() else onDenied() }
                .launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }

    /** Creates the channel [id] (Android 8 on), with or without badge, lights and vibration. */
    fun createChannel(
        context: Context,
        id: String,
        name: String,
        importance: Int,
        showBadge: Boolean,
        lights: Boolean,
        vibration: Boolean
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(id, name.ifEmpty { id }, importance)
        channel.setShowBadge(showBadge)
        channel.enableLights(lights)
        channel.enableVibration(vibration)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
