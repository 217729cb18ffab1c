/*
 * Builds an app version update notification from a CheckVersionInfo. The info is serialized to
 * JSON with GsonUtils and stored in the extras under one key. The layouts are inflated as-is with
 * no bound text. The compact and content views share the same layout, and no target activity is
 * given.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.model.CheckVersionInfo
import strings.StringDecoder

class VersionUpdateNotification(private val context: Context, private val info: CheckVersionInfo) : BaseNotification(context) {

    override fun createExtras(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), GsonUtils.toJson(info))
        }
    }

    override fun createCompactView(): RemoteViews {
        // Nothing is bound here, so any text shown comes from the layout itself.
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createContentView(): RemoteViews {
        // Reuses the compact layout for the content view.
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_head)
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_normal_31)
    }
}
