package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R

class BelreDexWeekNotification (@JvmField val context: Context): BaseNotification(context){


    override fun createSmallLayout(): RemoteViews {
        val smallView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_64
        )
        return smallView
    }

    override fun getExtras(): Bundle {
        return Bundle()
    }

    override fun getActivityClass(): Class<out Activity>? {
        return null
    }

    override fun createNormalLayout(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_normal
        )
        return normalView
    }

    override fun createHeadLayout(): RemoteViews {
        val headView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_head
        )
        return headView
    }

    override fun createNormal31Layout(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_week_normal_31
        )
        return normalView
    }
}
