/*
 * Shows a popup previewing the daily report cover and, when the popup ends unhandled, posts the
 * daily paper notification instead. bindData takes the cover bitmap and style from the shared
 * PaperState and falls back to a day or night placeholder when there is no bitmap. notifyIfNeeded
 * rebuilds the notification from a JSON-encoded PushType extra through DailyPaperRemoteViews.
 */
package com.melrivan.notification.item

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import app.data.PaperState
import base.BaseNotificationActivity
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.NotifyDailyPaperNormalBinding
import com.melrivan.model.PushType
import app.notification2.DailyPaperRemoteViews
import strings.StringDecoder
import system.NotificationManagerProvider
import app.logging.setDebouncedClickListener

class DailyPaperPushActivity : BaseNotificationActivity() {
    lateinit var binding: NotifyDailyPaperNormalBinding
    override fun createBinding(): ViewBinding {
        binding = NotifyDailyPaperNormalBinding.inflate(layoutInflater)
        return binding
    }

    @SuppressLint("")
    override fun bindData() {
        // coverBmp is read through get(), so the bitmap can be null even when the holder exists.
        val bitmap = PaperState.coverBmp?.get()
        if (bitmap == null) {
            // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night flag, so the placeholder
            // follows the current dark theme setting.
            val dailyResourceId = if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
                R.mipmap.daily_push_empty_night
            else
                R.mipmap.daily_push_empty_day
            binding.dailyIcon.setImageResource(dailyResourceId)
            binding.noDataTip.visibility = View.VISIBLE
            binding.watchText.text = getString(R.string.blood_pressure_AddNow)
        } else {
            binding.dailyIcon.setImageBitmap(bitmap)
            // A null style falls back to DEFAULT. The ordinal picks the label: 0 shows add-now
            // plus the no-data tip, 1 to 3 show the BP, HR and BS report texts. Reordering
            // PaperStyle's constants changes these labels, and any ordinal above 3 throws.
            binding.watchText.text = when ((PaperState.style ?: PaperState.PaperStyle.DEFAULT).ordinal) {
                0 -> getString(R.string.blood_pressure_AddNow)
                    .also { binding.noDataTip.visibility = View.VISIBLE }

                1 -> getString(R.string.blood_pressure_BPReport)
                2 -> getString(R.string.blood_pressure_HRReport)
                3 -> getString(R.string.blood_pressure_BSReport)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        h_2.i("", "", binding.closeIcon, 0)
        binding.closeIcon.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }
    }


    // Re-posts the notification when the popup was closed without being handled.
    override fun notifyIfNeeded(isSucceed: Boolean) {
        if (!isSucceed) {
            val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let { json ->
                GsonUtils.fromJson(json, PushType::class.java)
            }


            // No push type extra means no notification is posted; otherwise the notification is
            // posted under the type's notifyId.
            pushType?.let { type ->

                val notification = DailyPaperRemoteViews(this)
                    .buildNotification(type, true, vibrateString = StringDecoder.decode("", ""))
                    .second

                NotificationManagerProvider.get(this)
                    ?.notify(type.notifyId, notification)
            }
        }
    }
}
