package com.melrivan.ui.fragment.home

import analytics.EventLogger
import androidx.viewpager2.widget.ViewPager2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.FragmentRealtimeInfoBinding
import event.ToggleEvent
import manager.HomeManager
import strings.StringDecoder

class RealTimeInfoFragmentPageListener(
    val binding: FragmentRealtimeInfoBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.indicator.onPageSelected(position)
        if (position != 0) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(ToggleEvent::class.java.name, ToggleEvent(false))
        }
        when (position) {
            HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.SLEEP) ->
                EventLogger.logEvent(StringDecoder.decode("", ""), false)
            HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.WATER) ->
                EventLogger.logEvent(StringDecoder.decode("", ""), false)
            HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.HEART) ->
                EventLogger.logEvent(StringDecoder.decode("", ""), false)
        }
    }

}
