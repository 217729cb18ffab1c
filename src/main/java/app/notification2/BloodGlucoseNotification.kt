/*
 * Builds a blood glucose reminder notification on top of BaseNotification by supplying four
 * RemoteViews layouts (compact, content, heads-up and big), an extras bundle and a target
 * activity. Each layout factory inflates its own layout, fills the shared fields through
 * bindViews, then sets the action button label. The reading value and its timestamp go into the
 * extras under the two companion keys. A value of zero or less is treated as having no reading
 * yet.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.common.TimeUtils
import app.data.BloodGlucoseRecordTypes
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.notification.item.BloodGlucosePushActivity
import strings.StringDecoder

class BloodGlucoseNotification(private val context: Context, private val mValue: Float, private val mTime: Long) :
    BaseNotification(context) {

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_64).apply {
            // Passing true makes bindViews also write and recolor the time line.
            bindViews(this, true)

            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        }
    }

    override fun createExtras(): Bundle = Bundle().apply {
        putFloat(keyValue, mValue)
        putLong(keyTime, mTime)
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal).apply {
            bindViews(this, true)

            setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_head).apply {
            // The heads-up layout passes false, so tv_time_date is neither set nor recolored and
            // keeps whatever the layout defines.
            bindViews(this, false)

            setTextViewText(R.id.tv_add, context.getString(R.string.blood_pressure_Add))
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_blood_glucose_normal_sdk_31).apply {
            bindViews(this, true)

            setTextViewText(R.id.tv_add_now, context.getString(R.string.blood_pressure_AddNow))
        }
    }


    override fun getTargetActivity(): Class<out Activity> = BloodGlucosePushActivity::class.java

    /**
     * The unit label is always set from the current record type. The value text and the t1 colors
     * are applied only for a positive reading; otherwise the layout defaults stay. For example,
     * mValue 5.6 shows "5.6" in t1, while mValue 0 leaves the value untouched and shows the
     * first-measure prompt.
     */
    private fun bindViews(remoteViews: RemoteViews, showTime: Boolean) {
        remoteViews.apply {
            setTextViewText(R.id.tv_unit, BloodGlucoseRecordTypes.current().label)

            if (mValue > 0) {
                val t1Color = ContextCompat.getColor(context, R.color.t1)
                setTextViewText(R.id.tv_value, mValue.toString())

                setTextColor(R.id.tv_value, t1Color)
                setTextColor(R.id.tv_unit, t1Color)
                // The unit spacer is made visible only when a value is shown next to the unit.
                setViewVisibility(R.id.tv_unit_space, View.VISIBLE)

                if (showTime) {
                    setTextColor(R.id.tv_time_date, t1Color)
                    setTextColor(R.id.tv_time, t1Color)
                }
            }

            if (showTime){
                // Uses the same threshold as above, so zero or negative values get the
                // first-measure prompt instead of an elapsed time.
                val dateTip = if (mValue <= 0) {
                    context.getString(R.string.blood_pressure_FirstMessure)
                } else {
                    // Passes the elapsed milliseconds together with the localized days word. A
                    // reading two days old gives 172800000. The result is inserted into the
                    // last-measure-time template.
                    val interval = TimeUtils.formatDuration(
                        System.currentTimeMillis() - mTime,
                        context.getString(R.string.blood_pressure_Days)
                    )
                    context.getString(R.string.blood_pressure_LastMeasureTime, interval)
                }

                setTextViewText(R.id.tv_time_date, dateTip)
            }
        }
    }

    /**
     * Public keys, shared by createExtras for the value and time entries.
     */
    companion object {
        val keyValue = StringDecoder.decode("", "")
        val keyTime = StringDecoder.decode("", "")
    }
}
