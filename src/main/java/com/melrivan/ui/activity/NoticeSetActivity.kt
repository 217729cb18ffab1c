/*
 * Lets the user switch blood pressure and heart rate measurement reminders on or off and open the
 * editor for each one. Each reminder row starts checked when any of its stored time points is
 * switched on. Toggling a row saves the flag to AppSettings and MMKV, refreshes that reminder
 * list, and then sets every time point's switch to match. Turning a reminder on shows that type's
 * guide dialog; turning it off logs the type through reportNoticeState. A separate switch handles
 * general notices, and the notify id in the intent can hide both reminder sections.
 */
package com.melrivan.ui.activity

import app.log.Analytics
import android.os.Bundle
import android.view.View
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityNoticeSettingBinding
import com.melrivan.model.PushObject
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.NoticeGuideDialog
import com.tencent.mmkv.MMKV
import strings.StringDecoder
import app.listeners.NoticeSetCheckListener
import app.data.NoticeType
import settings.AppSettings
import app.common.TimeUtils

class NoticeSetActivity : ToolbarActivity<BaseViewModel, ActivityNoticeSettingBinding>() {
    init {
        TimeUtils.timeOf(8, 30)
        TimeUtils.timeOf(23, 0)
    }

    /**
     * Logs one event with a single parameter holding the type's label; in this file it is called
     * only from the two switch-off branches.
     */
    fun reportNoticeState(type: NoticeType) {
        Analytics.logEventWithParam(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to type.getTypeLabel()
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_NoticeSetting))
        val viewBinding = this.viewBinding
        setDebouncedClickListener(viewBinding.ivPressureEdit) {
            NoticeSetEditActivity.start(this, NoticeType.PRESSURE)
        }
        // Checked when at least one pressure time point has its switch on; an empty list leaves it
        // unchecked.
        val enableSys = AppSettings.pressureNoticeTimes.filter { it.switch }.isNotEmpty()
        viewBinding.viewPressureMeasure.binding.switchView.isChecked = enableSys
        viewBinding.viewPressureMeasure.bind(
            getString(R.string.blood_pressure_RecordNotice),
            getString(
                R.string.blood_pressure_RecordNoticeContent,
                getString(R.string.blood_pressure_bloodpressure)
            )
        ) {
            AppSettings.pressureNoticeEnabled = it
            val key = StringDecoder.decode("", "")
            // A failed MMKV write is only printed, so the list refresh, the time point update and
            // the dialog or log still run.
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, it)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppSettings.updatePressureNotices()
            // Runs after updatePressureNotices, so every pressure time point ends up with the
            // value just chosen.
            AppSettings.pressureNoticeTimes.forEach { timePoint ->
                timePoint.switch = it
            }

            if (it) {
                NoticeGuideDialog.showGuide(this, NoticeType.PRESSURE)
            } else {
                reportNoticeState(NoticeType.PRESSURE)
            }
        }

        setDebouncedClickListener(viewBinding.ivHeartEdit) {
            NoticeSetEditActivity.start(this, NoticeType.HEART_RATE)
        }

        val enableDia = AppSettings.heartNoticeTimes.filter { it.switch }.isNotEmpty()
        viewBinding.viewHeartMeasure.binding.switchView.isChecked = enableDia
        viewBinding.viewHeartMeasure.bind(
            getString(R.string.blood_pressure_RecordNotice),
            getString(
                R.string.blood_pressure_RecordNoticeContent,
                getString(R.string.blood_pressure_HeartMeasure)
            )
        ) {
            AppSettings.heartNoticeEnabled = it
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppSettings.updateHeartNotices()
            // Same steps as the pressure row, using the heart rate flag, list and guide type.
            AppSettings.heartNoticeTimes.forEach { timePoint -> timePoint.switch = it }
            if (it) {
                NoticeGuideDialog.showGuide(this, NoticeType.HEART_RATE)
            } else {
                reportNoticeState(NoticeType.HEART_RATE)
            }
        }

        viewBinding.switchReport.apply {
            isChecked = AppSettings.generalNoticeEnabled
            // isChecked is set before the listener is attached, so restoring the saved state does
            // not fire NoticeSetCheckListener.
            setOnCheckedChangeListener(NoticeSetCheckListener)
        }

        // Opened from the sleep report notification: hide both notice sections
        intent.getIntExtra(EXTRA_NOTIFY_ID, -1).let {
            // A missing extra reads as -1; only a value equal to SLEEP_REPORT's notifyId hides the
            // two sections.
            if (it == PushObject.SLEEP_REPORT.notifyId) {
                viewBinding.groupPressure.visibility = View.GONE
                viewBinding.groupHeart.visibility = View.GONE
            }
        }

        // The alarm layout is hidden every time, whatever the intent holds.
        this.viewBinding.layoutAlarm.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Intent key that initViews reads to get the notify id of the notification that opened
         * this screen.
         */
        val EXTRA_NOTIFY_ID: String = StringDecoder.decode("", "")
    }
}
