/*
 * Shows a blood-pressure push screen and, on calls that are not the initial one, posts the
 * matching system notification. bindData reads a JSON blood-pressure record from the intent. When
 * the record is present it fills both readings and the time since the last measurement, and
 * otherwise it shows the first-measurement prompt. notifyIfNeeded parses the same extra plus a
 * JSON PushType, builds a BloodPressureNotification and posts it under the push type's notifyId.
 */
package com.melrivan.notification.item

import android.app.Notification
import android.view.View
import androidx.activity.h_2
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import base.BaseNotificationActivity
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.NotifyPressureNormalBinding
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import app.logging.setDebouncedClickListener
import app.notification2.BloodPressureNotification
import strings.StringDecoder
import system.NotificationManagerProvider
import app.common.DateFormatter

class PressurePushActivity : BaseNotificationActivity() {

    lateinit var binding: NotifyPressureNormalBinding

    override fun createBinding(): ViewBinding {
        binding = NotifyPressureNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        // A missing or empty extra leaves bpData null, which selects the first-measurement text
        // below.
        val bpData = intent.getStringExtra(StringDecoder.decode("", ""))
            ?.takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, BloodPressureEntity::class.java) }

        if (bpData != null) {
            val textColor = ContextCompat.getColor(this, R.color.t1)
            binding.valueContractText.apply {
                text = bpData.contract.toString()
                setTextColor(textColor)
            }
            binding.valueDiastoleText.apply {
                text = bpData.diastole.toString()
                setTextColor(textColor)
            }
            binding.lineImage.visibility = View.VISIBLE
            // Elapsed time is now minus the record's addTimeStamp, e.g. 1,000,000 − 400,000 =
            // 600,000 ms. It is formatted with the days resource and then inserted into the
            // last-measure sentence.
            val days = DateFormatter.formatElapsed(System.currentTimeMillis() - bpData.addTimeStamp, getString(R.string.blood_pressure_Days))
            val date = getString(R.string.blood_pressure_LastMeasureTime, days)
            binding.timeDateText.text = date
        } else {
            val date = getString(R.string.blood_pressure_FirstMessure)
            binding.timeDateText.text = date
        }
        h_2.i("", "", binding.closeImage, 0)
        binding.closeImage.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }
    }

    /**
     * Nothing happens on the initial call. Without a parseable push type nothing is posted, while
     * a missing record still yields a notification built with null.
     */
    override fun notifyIfNeeded(initial: Boolean) {
        if (initial) return
        val bpStr = intent.getStringExtra(StringDecoder.decode("", ""))
        val bp = if (!bpStr.isNullOrEmpty()) {
            GsonUtils.fromJson(bpStr, BloodPressureEntity::class.java)
        } else {
            null
        }
        val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            GsonUtils.fromJson(it, PushType::class.java)
        } ?: return

        val notification = BloodPressureNotification(this, bp)
            .buildNotification(pushType, true, PushSource.Normal, StringDecoder.decode("", "")).second as Notification
        // If the provider returns null, the notification is not posted.
        NotificationManagerProvider.get(this)?.notify(pushType.notifyId, notification)
    }
}
