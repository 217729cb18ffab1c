package system

import android.app.NotificationManager
import android.content.Context

/** The system's notification manager for the pushes, the player and the push handler. */
object NotificationManagerProvider {
    fun get(context: Context): NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
}
