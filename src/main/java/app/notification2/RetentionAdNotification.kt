/*
 * Shows a retention notification whose single formatted line is the same in every layout, with
 * empty extras and no target activity.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx

class RetentionAdNotification(val context: Context) : BaseNotification(context) {
    override fun createCompactView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_retention_ad_64)
        bindText(rv)
        return rv
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createContentView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_retention_ad_normal)
        bindText(rv)
        return rv
    }

    override fun createHeadsUpView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_retention_ad_head)
        bindText(rv)
        return rv
    }

    override fun createBigView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_retention_ad_normal_31)
        bindText(rv)
        return rv
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    /**
     * The app name resource is resolved first and inserted as the format argument of the retention
     * message. Both lookups go through Ktx.appContext resources, so the constructor's context only
     * supplies the package name for the layouts.
     */
    fun bindText(rv: RemoteViews) {
        // Uses the application context rather than the one passed in
        rv.setTextViewText(R.id.tv_type_name, Ktx.appContext.getString(R.string.blood_pressure_Retention_Push3, Ktx.appContext.getString(R.string.pressure_app_name)))
    }
}
