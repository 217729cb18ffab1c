/*
 * Builds a heart-measurement reminder whose header shows a title, an icon and the formatted
 * timestamp in every layout. Only the content and big views get the later button, which
 * bindLaterAction wires to start LiveServiceNormal with the Measure value. The button is hidden
 * when hideLater is true, and extras stay empty.
 */
package app.notification2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.common.TimeUtils
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.service.LiveServiceNormal
import strings.StringDecoder

class MeasureNotification(
    val context: Context,
    val timestamp: Long,
    val hideLater: Boolean,
) : BaseNotification(context) {

    override fun createCompactView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_measure_small)
        bindHeader(rv)
        return rv
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createContentView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_measure_normal)
        bindHeader(rv)
        bindLaterAction(rv)
        // Visibility is applied after the click is wired, so with hideLater set the button still
        // has its PendingIntent but cannot be seen or tapped.
        rv.setViewVisibility(R.id.tv_later, if (hideLater) View.GONE else View.VISIBLE)
        return rv
    }

    override fun createHeadsUpView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_measure_head)
        bindHeader(rv)
        return rv
    }

    override fun createBigView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_measure_normal_31)
        bindHeader(rv)
        bindLaterAction(rv)
        rv.setViewVisibility(R.id.tv_later, if (hideLater) View.GONE else View.VISIBLE)
        return rv
    }

    fun bindLaterAction(rv: RemoteViews) {
        // The request code is the current time in whole seconds, so 5,000,500 ms gives 5000, and
        // two builds within the same second share a code and the same PendingIntent slot.
        val requestCode = (System.currentTimeMillis() / 1000).toInt()
        val intent = Intent(context, LiveServiceNormal::class.java).also { it.putExtra(StringDecoder.decode("", ""), LiveServiceNormal.Extras.Measure.VALUE) }
        // Android 12 and later get FLAG_IMMUTABLE; older versions use FLAG_UPDATE_CURRENT, which
        // replaces the extras of an existing matching PendingIntent with this one's.
        val pi = PendingIntent.getService(context, requestCode, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.tv_later, pi)
    }

    fun bindHeader(rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_title, context.getString(R.string.blood_pressure_HeartMeasure))
        rv.setImageViewResource(R.id.iv_icon, R.drawable.home_measure)
        rv.setTextViewText(R.id.tv_time, TimeUtils.formatTimestamp(timestamp))
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }
}
