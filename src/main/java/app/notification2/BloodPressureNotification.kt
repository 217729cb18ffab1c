/*
 * Builds the blood-pressure reminder in four layouts and sends the last reading to
 * PressurePushActivity. Each create*View method inflates its own layout and runs bindMeasurement,
 * which fills in either the values or a first-measure prompt, then sets the add-button label.
 * Compact and heads-up put the short label on tv_add, while content and big put the longer one on
 * tv_add_now. createExtras serialises the same nullable entity to JSON under dataKey, so the view
 * text and the extras describe one reading.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.common.DateFormatter
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.notification.item.PressurePushActivity
import strings.StringDecoder

class BloodPressureNotification(
    val context: Context,
    val bloodPressure: BloodPressureEntity?,
) : BaseNotification(context) {
    companion object {
        @JvmField
        val dataKey=StringDecoder.decode("", "")
    }

    override fun createCompactView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_pressure_64)
        bindMeasurement(rv)
        rv.setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        return rv
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // With no reading the Bundle stays empty, so the receiver has to treat a missing key
            // as no previous measurement.
            bloodPressure?.let {
                putString(dataKey, GsonUtils.toJson(it))
            }
        }
    }

    override fun createContentView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_pressure_normal)
        bindMeasurement(rv)
        rv.setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
        return rv
    }

    override fun createHeadsUpView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_pressure_head)
        bindMeasurement(rv)
        rv.setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        return rv
    }

    override fun createBigView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_pressure_normal_sdk_31)
        bindMeasurement(rv)
        rv.setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
        return rv
    }

    fun bindMeasurement(rv: RemoteViews) {
        bloodPressure?.let {
            val textColor = ContextCompat.getColor(context, R.color.t1)
            rv.setTextViewText(R.id.tv_value_contract, it.contract.toString())
            rv.setTextColor(R.id.tv_value_contract, textColor)
            rv.setTextViewText(R.id.tv_value_diastole, it.diastole.toString())
            rv.setTextColor(R.id.tv_value_diastole, textColor)
            rv.setViewVisibility(R.id.iv_line, View.VISIBLE)
            // Elapsed time is now minus addTimeStamp in milliseconds; a reading stored 90,000 ms
            // ago passes 90000 to formatDuration along with the days label.
            rv.setTextViewText(R.id.tv_time_date, context.getString(R.string.blood_pressure_LastMeasureTime, DateFormatter.formatDuration(System.currentTimeMillis() - it.addTimeStamp, context.getString(R.string.blood_pressure_Days))))
        }
        // On the null path only the time line changes, to the first-measurement prompt; the value
        // views and the separator keep their layout defaults.
        if (bloodPressure == null) {
            rv.setTextViewText(R.id.tv_time_date, context.getString(R.string.blood_pressure_FirstMessure))
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return PressurePushActivity::class.java
    }
}
