package com.melrivan.ui.fragment.home

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentMainPagesBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.util.ext.MainPagerPageChangeCallback
import consent.SleepTabNavigatorAdapter
import events.MainTabSwitchEvent
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * A main tab that holds pages under a page indicator (the Relax and Test tabs). A [MainTabSwitchEvent] for
 * [tab] turns the pager to the page that its event names.
 */
abstract class MainTabPagesFragment : BaseFragment<BaseViewModel, FragmentMainPagesBinding>() {

    abstract val tab: MainActivity.MainTab

    /** The pages' titles, in pager order. */
    abstract val titles: List<Int>

    /** The page that [event] asks for, or -1. */
    abstract fun pageOf(event: MainActivity.MainEvents): Int

    /** Gives [pager] its pages. */
    abstract fun setupPages(pager: ViewPager2)

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding
        setupPages(binding.vp)
        binding.vp.isUserInputEnabled = false
        binding.vp.offscreenPageLimit = titles.size
        binding.topBar.navigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = false
            adapter = SleepTabNavigatorAdapter(titles, binding.vp, this)
        }
        binding.vp.registerOnPageChangeCallback(MainPagerPageChangeCallback({ binding.topBar.onPageSelected(it) }, binding.topBar))
    }

    override fun subscribeEvents() {
        val core = ApplicationScopeViewModelProvider.eventBusCore
        core.observe(this, MainTabSwitchEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: MainTabSwitchEvent ->
            val page = event.event?.let { pageOf(it) } ?: -1
            if (event.tab == tab && page != -1) binding.vp.setCurrentItem(page, false)
        }
    }
}
