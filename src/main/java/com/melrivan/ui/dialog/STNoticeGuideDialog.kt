/*
 * Shows a bottom sheet asking the user to turn on notifications. When the view is set up it logs
 * an event, switches to a morning title and sun icon if the local hour is from 6 to 11, and
 * attaches the confirm and cancel buttons to listener objects that get this dialog. Each time the
 * dialog resumes, it checks whether notifications are now enabled. If they are, it logs another
 * event, starts LiveServiceNormal, dismisses itself and passes true to the callback.
 */
package com.melrivan.ui.dialog

import android.view.View
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogStNoticeGuideBinding
import com.melrivan.service.LiveServiceNormal
import listener.CancelListener
import listener.ConfirmListener
import app.log.Analytics
import app.notification.NotificationPermissionUtil
import strings.StringDecoder
import time.Clock
import java.util.Calendar
import java.util.Date

class STNoticeGuideDialog(val callback: (Boolean) -> Unit) :
    BaseVbBottomSheetDialogFragment<DialogStNoticeGuideBinding>() {

    var hasStarted = false

    override fun initView(view: View) {
        binding?.run {
            Analytics.logEvent(StringDecoder.decode("", ""), false)

            // Morning variant between 06:00 and 12:00
            var isMorning = false
            // Any exception from the date work is caught, so isMorning stays false and the default
            // texts are shown.
            val now = Clock.currentTimeMillis()
            try {
                val date = Date(now)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                // The hour comes from the device's default time zone. For example, 11:59 gives
                // hour 11 and the morning variant, while 12:00 gives 12 and fails the upper bound.
                if (6 <= hour && hour < 12) {
                    isMorning = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isMorning) {
                titleText.setText(R.string.blood_pressure_GetUp)
                sunIcon.setImageResource(R.mipmap.ic_home_sun)
            }

            confirmButton.setDebouncedClickListener(ConfirmListener(this@STNoticeGuideDialog))

            cancelButton.setDebouncedClickListener(CancelListener(this@STNoticeGuideDialog))
        }
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()
        // Because the check runs on every resume, it also runs when the user comes back from
        // changing the setting outside the app. The dialog is dismissed before the callback runs.
        if (NotificationPermissionUtil.isNotificationEnabled(context)) {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            LiveServiceNormal.start()
            dismiss()
            callback.invoke(true)
        }
    }

    override fun onStart() {
        // The flag is set before super.onStart, so it already reads true while the base class
        // starts.
        hasStarted = true
        super.onStart()
    }

    companion object
}
