/*
 * Reminds the user by showing count in every layout and passes the same count as an int extra to
 * RemindTakePushActivity. The expanded view reuses the normal layout, clears the root padding and
 * hides the top bar.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.notification.item.RemindTakePushActivity
import strings.StringDecoder

class RemindTakeNotification(
    val context: Context,
    val count: Int,
) : BaseNotification(context) {
    override fun createCompactView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_remind_take_64)
        bindCount(rv)
        return rv
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            putInt(StringDecoder.decode("", ""), count)
        }
    }

    override fun createContentView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_remind_take_normal)
        bindCount(rv)
        return rv
    }

    override fun createHeadsUpView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_remind_take_head)
        bindCount(rv)
        return rv
    }

    override fun createBigView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_remind_take_normal)
        bindCount(rv)
        // Padding is cleared to zero pixels on all four sides, letting the content fill the
        // expanded area.
        rv.setViewPadding(R.id.ll_root, 0, 0, 0, 0)
        rv.setViewVisibility(R.id.rl_top, View.GONE)
        return rv
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return RemindTakePushActivity::class.java
    }

    fun bindCount(rv: RemoteViews) {
        // The count is written as plain decimal text, so 0 or a negative value appears exactly as
        // passed.
        rv.setTextViewText(R.id.tv_count, count.toString())
    }
}
