/*
 * Broadcasts the launcher badge-count action with a fixed count of one, naming the app's package
 * and its launcher activity class; the five public setters all route to the same private send.
 */
package fd

import android.app.Notification
import android.content.Context
import android.content.Intent

/** Puts a count of one on the app's launcher icon, through the launchers' badge broadcast. */
object BadgeUtils {

    /**
     * Read from the package's launch intent; null when there is no launch intent or no component.
     */
    fun getLauncherClassName(context: Context): String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className

    private fun sendBadge(context: Context) {
        // The count is always 1, never a running total, so repeated calls leave the badge at one.
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", 1)
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", getLauncherClassName(context))
        context.sendBroadcast(intent)
    }

    fun setBadge(context: Context) = sendBadge(context)
    fun setLauncherBadge(context: Context) = sendBadge(context)
    fun setIconBadge(context: Context) = sendBadge(context)
    fun setProviderBadge(context: Context) = sendBadge(context)
    fun setBadgeForNotification(context: Context, notification: Notification) = sendBadge(context)
}
