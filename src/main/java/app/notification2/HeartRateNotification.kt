/*
 * Builds the heart-rate reminder notification from the reading `count` and the measurement `time`
 * given to the constructor. The compact, content, heads-up and big builders each inflate their own
 * layout and fill it with bindHeartRate, then set their own add-button label. bindHeartRate has
 * two states: a recorded state when count is above zero, and an empty state otherwise.
 * createExtras puts the same two values into a Bundle under KEY_COUNT and KEY_TIME, and
 * getTargetActivity hands HeartRatePushActivity back to BaseNotification.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.util.BitmapUtils
import strings.StringDecoder
import app.common.TimeUtils
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.notification.item.HeartRatePushActivity

class HeartRateNotification(
    val context: Context,
    val count: Int,
    val time: Long
) : BaseNotification(context) {

    companion object {
        @JvmField
        val KEY_COUNT = StringDecoder.decode("", "")
        @JvmField
        val KEY_TIME = StringDecoder.decode("", "")
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_heart_rate_64).apply {
            bindHeartRate(this, true)
            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return HeartRatePushActivity::class.java
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_heart_rate_normal).apply {
            bindHeartRate(this, true)
            setTextViewText(
                R.id.tv_add_now,
                context.getString(R.string.blood_pressure_AddNow)
            )
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_heart_rate_head).apply {
            // Passes false, so this layout's tv_time_date gets neither text nor colour from
            // bindHeartRate.
            bindHeartRate(this, false)
            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        }
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        // Both values are stored even when count is zero, so the receiver sees the same empty
        // state the views show.
        bundle.putInt(KEY_COUNT, count)
        bundle.putLong(KEY_TIME, time)
        return bundle
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_heart_rate_normal_sdk_31).apply {
            bindHeartRate(this, true)
            setTextViewText(
                R.id.tv_add_now,
                context.getString(R.string.blood_pressure_AddNow)
            )
        }
    }

    /**
     * Any count of zero or below counts as "no reading yet". For example, count 72 puts "72" in
     * tv_value with colour t1 and a heart tinted with the decoded colour. Count 0 leaves tv_value
     * as the layout defines it and tints the heart with t4 instead.
     */
    fun bindHeartRate(views: RemoteViews, showTime: Boolean) {
        if (count > 0) {
            views.setTextViewText(R.id.tv_value, count.toString())
            views.setTextColor(R.id.tv_value, ContextCompat.getColor(this.context, R.color.t1))

            var drawable = ContextCompat.getDrawable(this.context, R.drawable.svg_red_heart)
            // mutate() gives this drawable its own state, so the tint does not leak to other users
            // of the same resource. If the drawable is null, the icon is simply not set.
            drawable?.mutate()?.let {
                DrawableCompat.setTint(it, Color.parseColor(StringDecoder.decode("", "")))
                views.setImageViewBitmap(
                    R.id.iv_heart_rate_unit_icon,
                    BitmapUtils.drawableToBitmap(it)
                )
            }

            // Only the colour is set here; the time text itself is set after both branches.
            if (showTime) {
                views.setTextColor(
                    R.id.tv_time_date,
                    ContextCompat.getColor(this.context, R.color.t1)
                )
            }
        } else {
            // Empty state: tv_value text and colour are left untouched, and only the icon changes
            // tint.
            var drawable = ContextCompat.getDrawable(this.context, R.drawable.svg_red_heart)
            drawable?.mutate()?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(this.context, R.color.t4))
                views.setImageViewBitmap(
                    R.id.iv_heart_rate_unit_icon,
                    BitmapUtils.drawableToBitmap(it)
                )
            }
        }

        // Text is chosen by count, not by time. If the reading was taken three hours ago,
        // 10,800,000 ms goes to TimeUtils.formatDuration together with the days label. The result
        // is then inserted into the LastMeasureTime string.
        if (showTime) {
            views.setTextViewText(
                R.id.tv_time_date,
                if (count <= 0) {
                    context.getString(R.string.blood_pressure_FirstMessure)
                } else {
                    context.getString(
                        R.string.blood_pressure_LastMeasureTime,
                        TimeUtils.formatDuration(
                            System.currentTimeMillis() - time,
                            context.getString(R.string.blood_pressure_Days)
                        )
                    )
                }
            )
        }
    }
}
