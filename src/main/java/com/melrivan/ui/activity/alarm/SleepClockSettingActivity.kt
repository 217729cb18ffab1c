/*
 * Edits one of two alarms, chosen by the mode ordinal in the launch intent, and stores it in
 * AppSettings. initView copies the stored time, days, snooze offset, sound and switches into the
 * pickers and local fields. The dialogs and the day grid change only those fields, and nothing
 * reaches AppSettings until the save button runs save. save writes every setting of the chosen
 * alarm and then asks ActivityRouter to reschedule. The preview shows a loading state and runs
 * SoundCheckLoop in the lifecycle scope.
 */
package com.melrivan.ui.activity.alarm

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.TimeUtils
import app.data.AlarmSoundRepository
import app.logging.setDebouncedClickListener
import app.logging.showLoadingExt
import app.pressure.ActivityRouter
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepClockSettingBinding
import com.melrivan.network.entity.resp.SoundEntity
import com.melrivan.ui.base.BaseActivity
import kotlinx.coroutines.launch
import settings.AppSettings
import time.Clock
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The alarm settings of the bedtime reminder or the wake-up alarm: its time, days, snooze delay,
 * sound and screen, with a preview of [FullClockAlarmActivity].
 */
class SleepClockSettingActivity : BaseActivity<BaseViewModel, ActivitySleepClockSettingBinding>() {

    /** Which alarm is set; its ordinal travels in the alarm intents. */
    enum class AlarmMode {
        WAKE_UP, GOING_TO_BED;

        companion object {
            /**
             * An alias, so BEDTIME and GOING_TO_BED are the same constant with the same ordinal.
             */
            val BEDTIME = GOING_TO_BED
        }
    }

    /**
     * Assigned at the start of initView; reading it earlier throws.
     */
    lateinit var alarmMode: AlarmMode
    var soundEntity: SoundEntity? = null
    var pendingFullscreenPermission = false
    /**
     * Starts at 5 minutes and is replaced in initView when the stored offset lies after the stored
     * time.
     */
    private var delayMinutes = DELAY_OPTIONS[0]
    private val days = ArrayList<Int>()

    /** When the previewed alarm rings again after its snooze delay. */
    val delayTime: Long get() = Clock.now() + TimeUnit.MINUTES.toMillis(delayMinutes.toLong())

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra reads 0, which is WAKE_UP. Any ordinal outside the enum also falls back
        // to WAKE_UP.
        alarmMode = AlarmMode.values().getOrElse(intent.getIntExtra(EXTRA_MODE, 0)) { AlarmMode.WAKE_UP }
        val wake = alarmMode == AlarmMode.WAKE_UP
        val time = if (wake) AppSettings.wakeTime else AppSettings.bedTime
        days.addAll(if (wake) AppSettings.detectReportState else AppSettings.detect_state_period)
        soundEntity = AlarmSoundRepository.findSoundByUrl(if (wake) AppSettings.wakeAlarmBell else AppSettings.sleepPushBell)
        val offset = if (wake) AppSettings.wakeTimeOffset else AppSettings.bedtimeOffset
        // The snooze delay is stored as an absolute time, so it is recovered as a difference. A
        // time of 07:00 with an offset of 07:10 gives 10 minutes. An offset that is not after the
        // time keeps the 5-minute default.
        if (offset > time) delayMinutes = TimeUnit.MILLISECONDS.toMinutes(offset - time).toInt()
        binding.apply {
            firstPicker.minValue = 0
            firstPicker.maxValue = 23
            firstPicker.value = TimeUtils.hourOf(Date(time))
            secondPicker.minValue = 0
            secondPicker.maxValue = 59
            secondPicker.value = TimeUtils.minuteOf(time)
            // Only hours and minutes are picked, so the third picker is hidden.
            thirdPicker.visibility = View.GONE
            closeSwitch.isChecked = if (wake) AppSettings.wakeupAlarmEnabled else AppSettings.bedtimeAlarmEnabled
            vibrateSwitch.isChecked = if (wake) AppSettings.wakeAlarmKeepScreenOn else AppSettings.sleepPushKeepScreenOn
            soundNameText.text = soundEntity?.name
            delayTimeText.text = getString(R.string.sleep_clock_delay_minutes, delayMinutes)
            // Seven columns put WeekAdapter's seven day cells on one row.
            weekList.layoutManager = GridLayoutManager(this@SleepClockSettingActivity, 7)
            weekList.adapter = WeekAdapter()
            delayTimeLayout.setDebouncedClickListener {
                AlertDialog.Builder(this@SleepClockSettingActivity)
                    .setItems(DELAY_OPTIONS.map { getString(R.string.sleep_clock_delay_minutes, it) }.toTypedArray()) { _, which ->
                        delayMinutes = DELAY_OPTIONS[which]
                        delayTimeText.text = getString(R.string.sleep_clock_delay_minutes, delayMinutes)
                    }.show()
            }
            soundLayout.setDebouncedClickListener {
                // The dialog lists these entries in the same order, so which indexes this list
                // directly.
                val sounds = AlarmSoundRepository.soundOptions
                AlertDialog.Builder(this@SleepClockSettingActivity)
                    .setItems(sounds.map { it.name }.toTypedArray()) { _, which ->
                        soundEntity = sounds[which]
                        soundNameText.text = soundEntity?.name
                    }.show()
            }
            previewText.setDebouncedClickListener {
                showLoadingExt()
                // Each tap passes a fresh IntRef, so every preview starts its own counter at 0.
                lifecycleScope.launch { SoundCheckLoop(this@SleepClockSettingActivity, Ref.IntRef(), binding).run(this) }
            }
            saveText.setDebouncedClickListener {
                // save runs before finish, so the settings are written and the alarms rescheduled
                // as the screen closes.
                save()
                finish()
            }
        }
    }

    /** Stores the alarm's settings and sets the reminders' alarms from them. */
    fun save() {
        val wake = alarmMode == AlarmMode.WAKE_UP
        // Combines Clock.now with the picked hour and minute through TimeUtils.millisAt.
        val time = TimeUtils.millisAt(Clock.now(), binding.firstPicker.value, binding.secondPicker.value)
        // Stored as an absolute time: 07:00 with a 10-minute delay stores 07:10, which initView
        // turns back into 10.
        val offset = time + TimeUnit.MINUTES.toMillis(delayMinutes.toLong())
        // With no sound chosen, an empty url is stored.
        val url = soundEntity?.url.orEmpty()
        if (wake) {
            AppSettings.wakeTime = time
            AppSettings.wakeTimeOffset = offset
            AppSettings.wakeupAlarmEnabled = binding.closeSwitch.isChecked
            AppSettings.wakeAlarmKeepScreenOn = binding.vibrateSwitch.isChecked
            AppSettings.wakeAlarmBell = url
            // Days are stored sorted, whatever order the taps added them in. For example, Friday
            // then Monday stores [2, 6].
            AppSettings.detectReportState = days.sorted()
        } else {
            AppSettings.bedTime = time
            AppSettings.bedtimeOffset = offset
            AppSettings.bedtimeAlarmEnabled = binding.closeSwitch.isChecked
            AppSettings.sleepPushKeepScreenOn = binding.vibrateSwitch.isChecked
            AppSettings.sleepPushBell = url
            AppSettings.detect_state_period = days.sorted()
        }
        // Comes after every write above, so whatever rescheduleAlarms reads from AppSettings
        // already holds the new values.
        ActivityRouter.rescheduleAlarms()
    }

    /** The seven days of the week (Calendar.SUNDAY = 1 on), each switched on or off by a tap. */
    private inner class WeekAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 7

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Position 0 is day 1 (Calendar.SUNDAY), so position 6 is day 7.
            val day = position + 1
            val view = holder.itemView as TextView
            // Labels are taken by position, so the string array must list the days starting with
            // Sunday.
            view.text = resources.getStringArray(R.array.sleep_clock_week_days)[position]
            val on = day in days
            view.setTextColor(if (on) Color.WHITE else Color.GRAY)
            view.setBackgroundColor(if (on) getColor(R.color.c5) else Color.TRANSPARENT)
            view.setOnClickListener {
                // Toggles the day: remove returns false only when the day is absent, and only then
                // is it added, so no day is listed twice.
                if (!days.remove(day)) days.add(day)
                // Rebinds only this cell, recolouring it from the updated list.
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        private const val EXTRA_MODE = "alarm_mode"
        /**
         * The snooze choices in minutes; the delay dialog's positions map onto this array.
         */
        private val DELAY_OPTIONS = intArrayOf(5, 10, 15, 20, 30)

        fun start(context: Context, mode: AlarmMode) {
            context.startActivity(Intent(context, SleepClockSettingActivity::class.java).putExtra(EXTRA_MODE, mode.ordinal))
        }
    }
}
