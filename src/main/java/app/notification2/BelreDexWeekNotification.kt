/*
 * Supplies the weekly sleep-report notification views for BaseNotification in the same shape as
 * the monthly variant. Each view builder inflates a fixed week layout and returns it with nothing
 * bound, so all content comes from the layout resources. Extras are an empty Bundle, and
 * getTargetActivity returns null.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R

class BelreDexWeekNotification (@JvmField val context: Context): BaseNotification(context){


    override fun createCompactView(): RemoteViews {
        val smallView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_64
        )
        return smallView
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createContentView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_normal
        )
        return normalView
    }

    override fun createHeadsUpView(): RemoteViews {
        val headView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_head
        )
        return headView
    }

    /**
     * Inflates a layout distinct from the one createContentView uses.
     */
    override fun createBigView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_normal_31
        )
        return normalView
    }
}
