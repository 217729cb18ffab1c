/*
 * Shows a popup with the latest blood glucose reading carried in the launching intent and, when
 * the popup ends unhandled, posts the matching system notification instead. bindData reads a float
 * value and a millisecond timestamp from intent extras, fills and colours the views, and wires the
 * close icon to exitFinish. notifyIfNeeded reads those same extras again, plus a JSON-encoded
 * PushType, and hands them to BloodGlucoseNotification. createBinding must run before bindData,
 * since bindData reads the binding it assigns.
 */
package com.melrivan.notification.item

import android.view.View
import androidx.activity.h_2
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.data.BloodGlucoseRecordTypes
import base.BaseNotificationActivity
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.NotifyBloodGlucoseNormalBinding
import com.melrivan.model.PushType
import app.notification2.BloodGlucoseNotification
import strings.StringDecoder
import system.NotificationManagerProvider
import app.common.TimeUtils
import app.logging.setDebouncedClickListener

class BloodGlucosePushActivity : BaseNotificationActivity() {
    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotifyBloodGlucoseNormalBinding

    override fun createBinding(): ViewBinding {
        binding = NotifyBloodGlucoseNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        // A missing extra gives 0f, which the checks below treat as no reading yet.
        val bloodGlucoseValue = intent.getFloatExtra(StringDecoder.decode("", ""), 0f)
        val dateTimeInMillis = intent.getLongExtra(StringDecoder.decode("", ""), 0L)

        binding.unit.text = BloodGlucoseRecordTypes.current().label


        // Only a positive reading gets the t1 colour and the visible unit spacer; otherwise the
        // layout's default styling is kept.
        if (bloodGlucoseValue > 0) {
            val textColor = ContextCompat.getColor(
                this,
                R.color.t1
            )
            binding.value.text = bloodGlucoseValue.toString()
            binding.value.setTextColor(textColor)
            binding.unit.setTextColor(textColor)
            binding.unitSpace.visibility = View.VISIBLE
            binding.timeDate.setTextColor(textColor)
        }

        // Zero or negative shows the first-measure prompt; otherwise the elapsed time is
        // formatted, e.g. a timestamp two hours old passes 7,200,000 ms to formatElapsed along
        // with the days label.
        binding.timeDate.text = if (bloodGlucoseValue <= 0)
            getString(R.string.blood_pressure_FirstMessure)
        else
            getString(
                R.string.blood_pressure_LastMeasureTime,
                TimeUtils
                    .formatElapsed(
                        System.currentTimeMillis() - dateTimeInMillis,
                        getString(R.string.blood_pressure_Days)
                    )
            )

        h_2.i("", "", binding.closeIcon, 0)
        binding.closeIcon.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }

    }

    // Re-posts the notification when the popup was closed without being handled.
    override fun notifyIfNeeded(isSucceed: Boolean) {
        if (!isSucceed) {
            val bloodGlucoseValue = intent.getFloatExtra(StringDecoder.decode("", ""), 0f)
            val dateTimeInMillis = intent.getLongExtra(StringDecoder.decode("", ""), 0L)
            // If the push type extra is absent, pushType is null and nothing is re-posted.
            val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let { json ->
                GsonUtils.fromJson(json, PushType::class.java)
            }

            pushType?.let { type ->

                val notification =
                    BloodGlucoseNotification(this, bloodGlucoseValue, dateTimeInMillis)
                        .buildNotification(type, true, vibrateString = StringDecoder.decode("", ""))
                        .second

                // Posting under the type's notifyId replaces any notification already shown with
                // that id; if the provider returns null, nothing is posted.
                NotificationManagerProvider.get(this)
                    ?.notify(type.notifyId, notification)
            }
        }
    }

}
