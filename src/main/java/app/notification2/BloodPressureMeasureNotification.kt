/*
 * Builds a blood pressure measurement reminder in four layouts. Every layout gets the title, icon,
 * formatted measure time and confirm label through bindViews. The content and big layouts also get
 * a "later" button wired to a LiveServiceNormal PendingIntent. That button is hidden when
 * isFromService is true. The extras bundle is empty and no target activity is given.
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
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.service.LiveServiceNormal
import strings.StringDecoder
import app.common.TimeUtils

class BloodPressureMeasureNotification(
    private val context: Context,
    private val measureTime: Long,
    private val isFromService: Boolean
) :
    BaseNotification(context) {

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_small).apply {
            bindViews(this)
        }

    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_normal).apply {
            bindViews(this)
            bindLaterView(this)
            // When created from the service, the later button is hidden, although its click intent
            // is still bound.
            setViewVisibility(R.id.tv_later, if (isFromService) View.GONE else View.VISIBLE)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_head).apply {
            bindViews(this)
        }
    }

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_normal_31).apply {
            bindViews(this)
            bindLaterView(this)
            setViewVisibility(R.id.tv_later, if (isFromService) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Builds a service intent that carries the MEASURE_LATER action as an extra. The request code
     * is the current time in whole seconds; for example, 1000000123456 ms gives 1000000123.
     * PendingIntents with different request codes are kept apart, but the content and big views
     * built within the same second share one code.
     */
    private fun bindLaterView(remoteViews: RemoteViews) {
        // Request code taken from the current time in seconds
        val rq = (System.currentTimeMillis() / 1000).toInt()

        val laterIntent = Intent(context, LiveServiceNormal::class.java)
        laterIntent.putExtra(StringDecoder.decode("", ""), LiveServiceNormal.Action.MEASURE_LATER)
        // From Android 12 (S) onward the PendingIntent is created immutable. Below that,
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
        val laterPendingIntent = PendingIntent.getService(
            context, rq, laterIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.tv_later, laterPendingIntent)
    }

    private fun bindViews(remoteViews: RemoteViews) {
        remoteViews.apply {
            // The title template takes the tracker name as its format argument.
            setTextViewText(
                R.id.tv_title,
                context.getString(R.string.blood_pressure_Measure, context.getString(R.string.blood_pressure_BP_Tracker))
            )
            setImageViewResource(R.id.iv_icon, R.drawable.home_blood_pressure)
            // measureTime is rendered through TimeUtils.format, so the caller must pass the epoch
            // time it expects.
            setTextViewText(R.id.tv_time, TimeUtils.format(measureTime))
            setTextViewText(R.id.tv_confirm, context.getString(R.string.blood_pressure_Confirm))
        }
    }
}
