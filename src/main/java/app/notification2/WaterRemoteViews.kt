/*
 * Builds the water reminder notification: all four layouts show only the text of the string
 * resource titleId. It has no target activity and an empty extras bundle, so the views differ only
 * by layout.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R

class WaterRemoteViews(val context: Context, val titleId: Int) : BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal).apply {
            bindTitle(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal_31).apply {
            bindTitle(this)
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_64).apply {
            bindTitle(this)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_head).apply {
            bindTitle(this)
        }
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    /**
     * titleId must be a string resource id; getString throws Resources.NotFoundException for an id
     * that does not exist.
     */
    fun bindTitle(views: RemoteViews) {
        views.setTextViewText(R.id.tv_title, context.getString(titleId))
    }
}
