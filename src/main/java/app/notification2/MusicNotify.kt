/*
 * Builds a music prompt notification in which all four view variants get the same binding: a cover
 * drawable, a track name and an action label on a rounded background. Nothing in the binding
 * depends on the variant's size. The extras are empty, and getTargetActivity returns null.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R

class MusicNotify(private val context: Context, private val coverRes: Int, private val name: String, private val actionText: String) : BaseNotification(context) {

    /**
     * This drawable is applied to the action label through setInt in bindViews.
     */
    private val backgroundRes: Int = R.drawable.bg_radius24_c5

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_music_common1_64).apply {
            bindViews(this)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_music_common1_head).apply {
            bindViews(this)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_music_common1_normal).apply {
            bindViews(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_music_common1_normal_31).apply {
            bindViews(this)
        }
    }

    private fun bindViews(remoteViews: RemoteViews) {
        remoteViews.setImageViewResource(R.id.iv_cover, coverRes)
        remoteViews.setTextViewText(R.id.tv_name, name)
        remoteViews.setTextViewText(R.id.tv_ok, actionText)
        // setInt calls the method on tv_ok whose name is the decoded string, passing the drawable
        // id as its one int argument, so that method must accept a single int.
        remoteViews.setInt(R.id.tv_ok, StringDecoder.decode("", ""), backgroundRes)
    }


}
