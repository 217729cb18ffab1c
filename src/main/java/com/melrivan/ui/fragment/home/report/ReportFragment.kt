package com.melrivan.ui.fragment.home.report

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.sleep.guide.SleepSettingsListener
import app.sleep.guide.SleepStateListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentReportBinding
import com.melrivan.ui.base.BaseFragment

/**
 * The report tab: the day, week and month reports as pages. A page's day/week/month tabs switch the page
 * ([onLevelChanged]); "back to today" shows while the page is away from today ([onSwitchChanged]) and
 * brings the page on show back to today.
 */
class ReportFragment : BaseFragment<BaseViewModel, FragmentReportBinding>(), SleepSettingsListener {

    override fun initView(savedInstanceState: Bundle?) {
        childFragmentManager.addFragmentOnAttachListener { _, page ->
            when (page) {
                is ReportDayFragment -> page.chartController = this
                is ReportWeekFragment -> page.chartController = this
                is ReportMonthFragment -> page.presenter = this
            }
        }
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ReportDayFragment()
                1 -> ReportWeekFragment()
                else -> ReportMonthFragment()
            }
        }
        binding.scrollCurrentText.isVisible = false
        binding.scrollCurrentText.setOnClickListener {
            (childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}") as? SleepStateListener)
                ?.onToggle(true)
        }
    }

    override fun onLevelChanged(level: Int) {
        binding.viewPager.setCurrentItem(level, false)
    }

    override fun onSwitchChanged(enabled: Boolean) {
        binding.scrollCurrentText.isVisible = enabled
    }

    /** A page has nights to chart ([enabled]) or none; the tab itself shows the same either way. */
    override fun onEnabledChanged(enabled: Boolean) {}
}
