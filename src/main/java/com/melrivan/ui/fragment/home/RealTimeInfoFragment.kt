package com.melrivan.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentRealtimeInfoBinding
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.fragment.home.item.ItemHeartRateChartFragment
import com.melrivan.ui.fragment.home.item.ItemPressureChartFragment
import com.melrivan.ui.fragment.home.item.ItemSugarChartFragment
import com.melrivan.util.ext.initInfinitePager
import manager.HomeManager
import event.MainTabEvent
import events.RealTimeEvent
import kotlinx.coroutines.Dispatchers

/**
 * The home tab (MainActivity.MainTab.HOME): a pager of the home's [Page]s. Its enums name the
 * home's pages and the content tabs ([Tab]) that the sleep and health pages show under them.
 */
class RealTimeInfoFragment : BaseFragment<BaseViewModel, FragmentRealtimeInfoBinding>() {

    /** The content tabs: science, health news, discover news, recipes, sleep articles and sleep content. */
    enum class Tab { COMMON, HEALTH, FIND, RECIPE, SLEEP, SLEEP_CONTENT }

    /** The home's pages: REAL_TIME_INFO, SLEEP, WATER and TARGET have no page fragment in this build (HomeManager.pageList() leaves them out). */
    enum class Page { REAL_TIME_INFO, SLEEP, WATER, HEART, TARGET, PRESSURE, SUGAR }

    /** The pages this home shows, and their fragments. */
    val pages = ArrayList<Page>()

    override fun initViews(savedInstanceState: Bundle?) {
        val fragments = ArrayList<Fragment>()
        HomeManager.pageList().forEach { page ->
            val fragment = createPage(page) ?: return@forEach
            pages.add(page)
            fragments.add(fragment)
        }
        binding.navHostPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.navHostPager.initInfinitePager(this, fragments)
        binding.navHostPager.registerOnPageChangeCallback(RealTimeInfoFragmentPageListener(binding))
    }

    /** The fragment of [page], or null where this build has none for it. */
    private fun createPage(page: Page): Fragment? = when (page) {
        Page.PRESSURE -> ItemPressureChartFragment()
        Page.HEART -> ItemHeartRateChartFragment()
        Page.SUGAR -> ItemSugarChartFragment()
        else -> null
    }

    override fun subscribeEvents() {
        val core = ApplicationScopeViewModelProvider.eventBusCore
        core.observe(this, RealTimeEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: RealTimeEvent ->
            if (event.index in pages.indices) binding.navHostPager.setCurrentItem(event.index, false)
        }
        core.observe(this, MainTabEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, RealTimeInfoFragmentRefreshHandler.instance)
    }
}
