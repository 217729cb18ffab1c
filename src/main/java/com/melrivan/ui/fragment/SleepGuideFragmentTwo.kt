package com.melrivan.ui.fragment

import android.os.Bundle
import app.common.TimeUtils
import app.listeners.SleepStepCallback
import app.logging.setDebouncedClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentSleepGuideTwoBinding
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog
import settings.AppSettings
import time.Clock

/**
 * The sleep guide's page of bed and wake times: each opens the time dialog; saving stores both
 * and hands on to the guide's host, which opens the main screen.
 */
class SleepGuideFragmentTwo : BaseFragment<BaseViewModel, FragmentSleepGuideTwoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        if (AppSettings.bedTime <= 0L) AppSettings.bedTime = TimeUtils.millisAt(Clock.now(), 23, 0)
        if (AppSettings.wakeTime <= 0L) AppSettings.wakeTime = TimeUtils.millisAt(Clock.now(), 7, 0)
        binding.apply {
            tvBedTime.text = TimeUtils.format(AppSettings.bedTime)
            tvWakeupTime.text = TimeUtils.format(AppSettings.wakeTime)
            llBedTime.setDebouncedClickListener {
                SleepPickTimeBottomDialog(AppSettings.sleepTime, onTimeConfirmed = SleepTimeListener(this))
                    .showDialog(parentFragmentManager)
            }
            llWakeupTime.setDebouncedClickListener {
                SleepPickTimeBottomDialog(AppSettings.wakeTime, onTimeConfirmed = TimeSelectListener(this))
                    .showDialog(parentFragmentManager)
            }
            btSave.setDebouncedClickListener {
                (activity as? SleepStepCallback)?.refresh()
            }
        }
    }

    /** The picked bedtime: stored and shown. */
    class SleepTimeListener(private val binding: FragmentSleepGuideTwoBinding) : (Long) -> Unit {
        override fun invoke(time: Long) {
            AppSettings.bedTime = time
            binding.tvBedTime.text = TimeUtils.format(time)
        }
    }

    /** The picked wake-up time: stored and shown. */
    class TimeSelectListener(private val binding: FragmentSleepGuideTwoBinding) : (Long) -> Unit {
        override fun invoke(time: Long) {
            AppSettings.wakeTime = time
            binding.tvWakeupTime.text = TimeUtils.format(time)
        }
    }
}
