/*
 * Lets the user pick a wake-up time and a bedtime through SleepPickTimeBottomDialog. Each row
 * opens the dialog with its current value. Confirming a time stores it in AppSettings, updates
 * that row's text and posts a changed event on the application event bus. The dialog's switch sets
 * the alarm on the wake-up row and the reminder on the bedtime row. Bedtime changes and both
 * switches also set NotificationRepository.needsRefresh, while a wake-up time change does not.
 */
package com.melrivan.ui.activity.sleep

import android.os.Bundle

import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepSettingBinding
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog

import settings.AppSettings
import app.common.TimeUtils
import events.EndTimeChangedEvent
import events.ResetEvent
import events.StartTimeChangedEvent
import events.SwitchChangedEvent
import app.notification.NotificationRepository
import time.Clock

class SleepSettingActivity :
    ToolbarActivity<BaseViewModel, ActivitySleepSettingBinding>() {


    /**
     * Despite its name, holds the wake-up time shown in the wakeup row; a stored value of zero or
     * below counts as unset and falls back to a time derived from the current clock. It is read
     * once, when the activity object is created.
     */
    private var startMillis: Long = if (AppSettings.wakeUpTime <= 0) {
        TimeUtils.millisAt(Clock.now(), 8, 30)
    } else {
        AppSettings.wakeUpTime
    }
    /**
     * Holds the bedtime shown in the sleep row; the same unset rule applies, with 23 and 0 as the
     * fallback hour and minute.
     */
    private var endMillis: Long = if (AppSettings.bedTime <= 0) {
        TimeUtils.millisAt(Clock.now(), 23, 0)
    } else {
        AppSettings.bedTime
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Step16))

        val binding = dataBinding

        binding.wakeupTime.text = formatTime(startMillis)
        binding.sleepTime.text = formatTime(endMillis)

        // The wake-up dialog opens without the confirm button and wires its switch to the alarm
        // setting.
        binding.wakeupLayout.setOnClickListener {
            showTimePicker(
                startMillis,
                false,
                StartTimeListener(this, binding),
                SwitchListener(this)
            )
        }

        // The bedtime dialog shows the confirm button and wires its switch to the reminder
        // setting.
        binding.sleepLayout.setOnClickListener {
            showTimePicker(
                endMillis,
                true,
                EndTimeListener(this, binding),
                ResetListener(this)
            )
        }
    }

    private fun formatTime(time: Long): String {
        return TimeUtils.format(time)
    }

    /**
     * Maps the positional arguments onto the dialog's named parameters: the Long callback becomes
     * onTimeConfirmed, the Boolean callback becomes onCheckedChanged, and showNotification becomes
     * showConfirmButton.
     */
    private fun showTimePicker(
        startDate: Long,
        showNotification: Boolean,
        start: ((startDate: Long) -> Unit)?,
        notify: ((state: Boolean) -> Unit)?
    ) {
        SleepPickTimeBottomDialog(
            startDate,
            onCheckedChanged = notify,
            onTimeConfirmed = start,
            showConfirmButton = showNotification
        ).showDialog(supportFragmentManager)
    }

    companion object {
        /**
         * Called after each bedtime change and each switch change; it marks notifications for
         * refresh whatever the new value is.
         */
        private fun markDirty(activity: SleepSettingActivity) {
            NotificationRepository.needsRefresh = true
        }
    }


    /**
     * Receives the confirmed wake-up time. It writes the activity's field first so that formatTime
     * reads the new value, then posts the text now displayed as the event payload.
     */
    private class StartTimeListener(
        private val activity: SleepSettingActivity,
        private val binding: ActivitySleepSettingBinding
    ) : (Long) -> Unit {
        override fun invoke(it: Long) {
            activity.apply {
                startMillis = it
                AppSettings.setWakeTime(it)
                binding.wakeupTime.text = formatTime(startMillis)
                // The event carries the formatted text taken from the view, not the raw millis.
                StartTimeChangedEvent(binding.wakeupTime.text.toString()).also {
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                        .e(StartTimeChangedEvent::class.java.name, it)
                }
            }
        }
    }

    /**
     * Same flow for the bedtime, saved through saveBedTime and followed by the refresh mark.
     */
    private class EndTimeListener(
        private val activity: SleepSettingActivity,
        private val binding: ActivitySleepSettingBinding
    ) : (Long) -> Unit {
        override fun invoke(it: Long) {
            activity.apply {
                endMillis = it
                AppSettings.saveBedTime(endMillis)
                binding.sleepTime.text = formatTime(endMillis)
                EndTimeChangedEvent(binding.sleepTime.text.toString()).also {
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                        .e(EndTimeChangedEvent::class.java.name, it)
                }
                markDirty(this)
            }
        }
    }


    /**
     * Bound to the bedtime dialog's switch: stores the reminder state and posts a ResetEvent that
     * carries no value.
     */
    private class ResetListener(
        private val activity: SleepSettingActivity
    ) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            AppSettings.setReminderEnabled(it)
            ResetEvent().also {
                (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                    .e(ResetEvent::class.java.name, it)
            }
            markDirty(activity)
        }
    }

    /**
     * Bound to the wake-up dialog's switch: stores the alarm state and posts it inside a
     * SwitchChangedEvent.
     */
    private class SwitchListener(
        private val activity: SleepSettingActivity
    ) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            AppSettings.setAlarmEnabled(it)
            SwitchChangedEvent(it).also {
                (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                    .e(SwitchChangedEvent::class.java.name, it)
            }
            markDirty(activity)
        }
    }
}
