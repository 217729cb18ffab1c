/*
 * Builds a generic one-button notification whose cover resource, title, button text and button
 * background all come from the constructor. All four layouts are filled identically by bindViews,
 * so they must share the iv_cover, tv_name and tv_ok ids. The extras bundle is empty and no target
 * activity is given.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import strings.StringDecoder

class CommonOneNotification(
    private val context: Context,
    private val cover: Int, private val title: String, private val buttonName: String, private val buttonBg: Int
) : BaseNotification(context) {

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }


    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common1_64).apply {
            bindViews(this)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common1_normal).apply {
            bindViews(this)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common1_head).apply {
            bindViews(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common1_normal_31).apply {
            bindViews(this)
        }
    }

    /**
     * Every layout gets the same four values; nothing here depends on which layout is used.
     */
    private fun bindViews(remoteViews: RemoteViews) {
        remoteViews.apply {
            setImageViewResource(R.id.iv_cover, cover)
            setTextViewText(R.id.tv_name, title)
            setTextViewText(R.id.tv_ok, buttonName)
            // Invokes the int-argument view method named by the decoded string on tv_ok, passing
            // buttonBg as its argument.
            setInt(R.id.tv_ok, StringDecoder.decode("", ""), buttonBg)
        }
    }

}
