/*
 * Shows a heart-rate push as an in-app card and, unless the activity is restarting, also as a
 * system notification. createBinding inflates the layout and stores it in binding, so bindData and
 * the close handler rely on it having run first. bindData reads a reading and a last-measurement
 * time from intent extras, then picks the colors, icon tint and time text from whether the reading
 * is positive. notifyIfNeeded reads the same extras plus a JSON-encoded PushType and posts a
 * HeartRateNotification under that type's notifyId.
 */
package com.melrivan.notification.item

import android.app.Notification
import android.graphics.Color
import androidx.activity.h_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import base.BaseNotificationActivity
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.NotifyHeartRateNormalBinding
import com.melrivan.model.PushType
import app.common.TimeUtils
import app.logging.setDebouncedClickListener
import app.notification2.HeartRateNotification
import system.NotificationManagerProvider

class HeartRatePushActivity : BaseNotificationActivity() {

    lateinit var binding: NotifyHeartRateNormalBinding
    override fun createBinding(): ViewBinding {
        binding = NotifyHeartRateNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        // A missing extra defaults to 0, which sends the card down the no-reading branch.
        val value = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        // A missing timestamp defaults to now, so the elapsed time shown below would be about
        // zero.
        val lastTime = intent.getLongExtra(StringDecoder.decode("", ""),
            System.currentTimeMillis())
        if(value > 0)
        {
            val textColor = ContextCompat.getColor(
                this, R.color.t1)
            binding.value.text = value.toString()
            binding.value.setTextColor(textColor)
            val icon = ContextCompat.getDrawable(this, R.drawable.svg_red_heart)
            if (icon != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                val cid = icon.mutate()?.apply {
                    DrawableCompat.setTint(this, Color.parseColor(StringDecoder.decode("", "")))
                }
                if (cid != null) {
                    binding.heartRateUnitIcon.setImageDrawable(cid)
                }
            }
            // The time line is only recolored here; in the no-reading branch it keeps its layout
            // color.
            binding.timeDate.setTextColor(textColor)
        }else
        {
            val icon = ContextCompat.getDrawable(this, R.drawable.svg_red_heart)
            if (icon != null) {
                val cid = icon.mutate()?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(this@HeartRatePushActivity, R.color.t4))
                }
                if (cid != null) {
                    binding.heartRateUnitIcon.setImageDrawable(cid)
                }
            }
        }
        val timeDate : String
        // Example: a reading of 72 taken three hours ago passes 10,800,000 ms and the Days string
        // to formatElapsed; a reading of 0 or less shows the first-measure prompt instead.
        if(value <= 0)
        {
            timeDate = getString(R.string.blood_pressure_FirstMessure)
        }else
        {
            timeDate = getString(R.string.blood_pressure_LastMeasureTime,
                TimeUtils.formatElapsed(System.currentTimeMillis() - lastTime,
                    getString(R.string.blood_pressure_Days)))
        }

        binding.timeDate.text = timeDate

        h_2.i("", "", binding.closeIcon, 0)
        binding.closeIcon.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }
    }

    override fun notifyIfNeeded(restart: Boolean) {
        if(!restart)
        {
            // The extras are read again rather than taken from bindData, with the same defaults of
            // 0 and the current time.
            val intExtra = intent.getIntExtra(StringDecoder.decode("", ""), 0)
            val longExtra = intent.getLongExtra(StringDecoder.decode("", ""), System.currentTimeMillis())
            // If the PushType extra is absent, notifyType stays null and no system notification is
            // posted.
            val notifyType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                GsonUtils.fromJson(it, PushType::class.java)
            }
            // Show the push as a system notification
            notifyType?.let {
                // buildNotification returns a pair; its second element is cast to Notification,
                // and the cast throws if it is anything else.
                val notification = HeartRateNotification(
                    this,
                    intExtra, longExtra
                ).buildNotification(notifyType, true,
                    vibrateString = StringDecoder.decode("", "")
                ).second as Notification
                // If the provider returns no manager, the notification is silently dropped.
                NotificationManagerProvider.get(this)?.let {
                    // Posting under the type's notifyId means a later push with the same id
                    // replaces this one in the shade.
                    it.notify(notifyType.notifyId, notification)
                }
            }
        }
    }
}
