/*
 * Forwards every ViewPager2 page callback to the binding's top indicator so it follows the pager's
 * scroll and selection, then does extra work when a page is selected. On selection it posts
 * ToggleEvent(false) on the application-scope event bus for any page other than the first. It also
 * logs an analytics event when the sleep, water or heart page is selected, finding each page's
 * index in HomeManager.pageList(). It only has an effect once it is registered on the pager.
 */
package com.melrivan.ui.fragment.home

import app.log.Analytics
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
        binding.topIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.topIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.topIndicator.onPageSelected(position)
        // Position 0 is left out, so returning to the first page posts nothing from here.
        if (position != 0) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(ToggleEvent::class.java.name, ToggleEvent(false))
        }
        // Indices are looked up again on each selection, so a reordered page list is followed. A
        // page missing from the list gives indexOf -1, which never equals a real position, so
        // nothing is logged for it.
        when (position) {
            HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.SLEEP) ->
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.WATER) ->
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.HEART) ->
                Analytics.logEvent(StringDecoder.decode("", ""), false)
        }
    }

}
