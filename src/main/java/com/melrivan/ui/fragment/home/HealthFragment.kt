/*
 * Builds the health home screen: a header view, a grid of feature shortcuts, step and water cards,
 * and a swipeable pager of content tabs with a top indicator. initView wires the shortcut clicks,
 * decides which shortcuts are visible, and builds the tab titles and tab pages in one pass order
 * over ActivityRouter.homeTabs(), so a title's index is also its page's index. registerEventBus
 * listens on the application event bus for header, account, main-tab and health-tab events, then
 * refreshes the header or moves the pager. The app bar offset listener is added in initView and
 * removed in onDestroyView.
 */
package com.melrivan.ui.fragment.home

import strings.StringDecoder

import app.log.Analytics
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnAttach
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.databinding.FragmentHealthBinding
import com.melrivan.repository.MeditationRepository
import com.melrivan.ui.activity.breath.BreatheIntroductionActivity
import com.melrivan.ui.activity.constellation.ConstellationHoroscopeActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import com.melrivan.ui.activity.sleep.SleepFaqFragment
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.melrivan.ui.fragment.news.NewsFragment
import com.melrivan.ui.fragment.news.RecipeFragment
import com.melrivan.ui.fragment.news.ScienceFragment
import com.melrivan.ui.viewmodel.HealthViewModel
import com.melrivan.util.ext.enlargeTouchSlop
import com.melrivan.util.ext.setupFragmentPager
import com.tencent.mmkv.MMKV
import events.AccountEvent
import events.HeadDataChangedEvent
import events.HeadInfoUpdatedEvent
import events.HealthTabSwitchEvent
import events.StepCountEvent
import events.WaterCupsEvent
import app.logging.dpToPx
import app.logging.logDebugWithTag
import app.logging.setDebouncedClickListener
import app.pressure.ActivityRouter
import app.sync.RemoteConfig.SettingsProvider
import com.blankj.utilcode.util.BarUtils
import event.MainTabEvent
import homepage.AppBarOffsetListener
import homepage.FocusPreDrawListener
import consent.SleepTabNavigatorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callback.OnMainTabFilter
import app.callback.OnPageActionListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.repository.NewsRepository
import observer.StepCountObserver
import com.melrivan.ui.fragment.home.WaterCupsObserver
import app.common.MmkvStore
import app.common.SystemBarUtils

class HealthFragment : BaseFragment<HealthViewModel, FragmentHealthBinding>(), OnPageActionListener {

    /**
     * String resource ids of the tab labels, kept parallel to tabFragments; lookups by resource id
     * use indexOf to find the pager position.
     */
    private var tabTitles = ArrayList<Int>()

    /**
     * Tab pages in the same order as tabTitles; its size also sets the pager's offscreen limit.
     */
    private val tabFragments = ArrayList<Fragment>()

    /**
     * Read only in the MainTab handler; while it is null the status bar color call there is
     * skipped.
     */
    private var pendingTabIndex: Int? = null
    private val appBarOffsetListener = AppBarOffsetListener(this)

    /**
     * Stays null unless the host context implements OnMainTabFilter.
     */
    private var listener: OnMainTabFilter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the filter leaves listener null, and onTabSelected then
        // skips the filter check.
        if (context is OnMainTabFilter) {
            listener = context
        }
    }

    /**
     * Returns whether the pager already shows the page for tabIndex, unless the host filter
     * rejects the HEALTH tab.
     */
    override fun onTabSelected(tabIndex: Int): Boolean {
        // Comparing to false means a null listener (null result) does not block; only an explicit
        // rejection returns false.
        if (listener?.accepts(MainActivity.MainTab.HEALTH) == false) {
            return false
        }

        // Elvis binds tighter than ==, so this is (currentItem or 0) == position of tabIndex in
        // tabTitles; a tabIndex not in the list gives -1, so the result is false.
        return binding?.viewPager?.currentItem ?: 0 == tabTitles.indexOf(tabIndex)
    }

    /**
     * Each observer runs on Main.immediate and is active only while the fragment is at least
     * STARTED or RESUMED, as given per event.
     */
    override fun registerEventBus() {
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            HeadDataChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: HeadDataChangedEvent ->
            binding?.headView?.refresh(this)
        }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            AccountEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: AccountEvent ->
            binding?.headView?.bind(this@HealthFragment)
        }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            HeadInfoUpdatedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: HeadInfoUpdatedEvent ->
            binding?.headView?.refresh(this@HealthFragment)
        }
        //主Tab切换
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            MainTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: MainTabEvent ->
            if (event.tab == MainActivity.MainTab.HEALTH) {
                // Runs only while a binding exists, so events arriving with no view do nothing.
                binding?.let {
                    // The listener fires once, just before the next draw, so the focus check sees
                    // the laid-out coordinator.
                    OneShotPreDrawListener.add(it.coordinatorLayout, FocusPreDrawListener(it.coordinatorLayout, this, it))
                    pendingTabIndex?.let { tabIndex ->
                        BarUtils.setStatusBarColor(getHostActivity(), tabIndex)
                    }
                    // The flag makes the first switch to this tab trigger one header refresh;
                    // later switches only change focus.
                    if (!it.headView.isInitialized) {
                        it.headView.isInitialized = true
                        it.headView.refresh(this)
                    }
                    it.headView.setFocus(true)
                    // Only the first SleepFaqFragment page is refreshed, even if both sleep tabs
                    // are present.
                    tabFragments.filterIsInstance<SleepFaqFragment>().firstOrNull()?.let { fragment ->
                        fragment.refresh()
                    }
                }
            } else {
                binding?.headView?.setFocus(false)
            }
        }
        ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
            this,
            HealthTabSwitchEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: HealthTabSwitchEvent ->
            when (event.tab) {
                // Each case selects a page by its title resource id and collapses the app bar so
                // the pager content fills the screen.
                MainActivity.MainEvents.OPEN_SLEEP_CONTENT -> binding?.run {
                    viewPager.currentItem = tabTitles.indexOf(R.string.blood_pressure_Sleep_Content53)
                    //收起
                    appBarLayout.setExpanded(false)
                }
                MainActivity.MainEvents.OPEN_SLEEP -> binding?.run {
                    viewPager.currentItem = tabTitles.indexOf(R.string.blood_pressure_Sleep)
                    //收起
                    appBarLayout.setExpanded(false)
                }
                MainActivity.MainEvents.OPEN_COMMON -> binding?.run {
                    viewPager.currentItem = tabTitles.indexOf(R.string.blood_pressure_Common)
                    appBarLayout.setExpanded(false)
                }
                else -> {}
            }
        }

        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.drinkWater.observe(this) {
            // A null value or null cups count shows 0 cups.
            binding?.healthFunction2Binding?.viewFunWater?.refresh(it?.cups ?: INITIAL_TAB)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            //顶部内边距 = 状态栏高度 + 28dp
            topLayout.doOnAttach {
                it.updatePadding(top = SystemBarUtils.getStatusBarHeight(it.context) + dpToPx(it.context, 28))
            }
        }

        binding?.apply {
            headView.bind(this@HealthFragment)
            healthFunction1Binding.apply {
                llPressure.setDebouncedClickListener {
                    Analytics.logClick(StringDecoder.g("", ""), false)
                    PressureRecordActivity.launch(getHostActivity())
                }
                llBreath.setDebouncedClickListener {
                    Analytics.logClick(StringDecoder.g("", ""), false)
                    BreatheIntroductionActivity.launch(getHostActivity())
                }
                // The dream shortcut and the two below use shared handler objects that post
                // navigation intents rather than launching activities here.
                llDream.setDebouncedClickListener(PressureRecordClickHandler)
                //冥想
                llMeditation.setDebouncedClickListener(StressClickHandler)
                //星象
                llHoroscope.setDebouncedClickListener {
                    Analytics.logClick(StringDecoder.g("", ""), false)
                    val key = StringDecoder.g("", "")
                    // A missing key returns -1, and any storage exception is also mapped to -1, so
                    // both cases open the chooser.
                    val constellationId = try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.decodeInt(key, -1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1
                    }
                    // With a saved constellation the horoscope screen opens directly; otherwise
                    // the user is asked to pick one first.
                    if (constellationId != -1) {
                        ConstellationHoroscopeActivity.start(getHostActivity(), StringDecoder.g("", ""))
                    } else {
                        ConstellationChooseDialog().show(getHostActivity().supportFragmentManager, "")
                    }
                }

                llTest.setDebouncedClickListener(SleepQualityClickHandler)
                // Horoscope visibility comes from remote settings and is set synchronously, before
                // the coroutine below reads it.
                llHoroscope.visibility = if (SettingsProvider.isConstellationEnabled()) {
                    VISIBLE
                } else {
                    GONE
                }
                // Breath and horoscope share a slot: exactly one of them is visible.
                llBreath.visibility = if (llHoroscope.visibility == VISIBLE) GONE else VISIBLE

                val serialScope = lifecycleScope
                // The meditation flag is read off the main thread and the visibility changes are
                // applied back on Main.
                serialScope.launch(Dispatchers.IO) {
                    logDebugWithTag(StringDecoder.g("", ""), "")
                    val meditationEnabled = MeditationRepository.getMeditationEnabled()
                    withContext(Dispatchers.Main) {
                        llMeditation.visibility = if (meditationEnabled) {
                            VISIBLE
                        } else {
                            GONE
                        }
                        //冥想和星象都隐藏时才显示
                        llTest.visibility = if ((llMeditation.visibility != VISIBLE) && (llHoroscope.visibility != VISIBLE)) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    }
                }
            }
            // Both cards are fed by bus observers bound to this fragment at STARTED, each updating
            // its own view.
            healthFunction2Binding.also { recordBinding ->
                //步数
                ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
                    this@HealthFragment,
                    StepCountEvent::class.java.name,
                    Lifecycle.State.STARTED,
                    Dispatchers.Main.immediate,
                    StepCountObserver(recordBinding.viewFunStep)
                )
                //饮水
                ApplicationScopeViewModelProvider.eventBusCore.observeEvent(
                    this@HealthFragment,
                    WaterCupsEvent::class.java.name,
                    Lifecycle.State.STARTED,
                    Dispatchers.Main.immediate,
                    WaterCupsObserver(recordBinding.viewFunWater)
                )
            }

            // The list is rebuilt here, and tab values not matched below are skipped, so unknown
            // tabs add no title.
            tabTitles = ArrayList()
            ActivityRouter.homeTabs().forEach {
                when {
                    it == RealTimeInfoFragment.Tab.COMMON -> tabTitles.add(R.string.blood_pressure_Common)
                    it == RealTimeInfoFragment.Tab.HEALTH -> tabTitles.add(R.string.blood_pressure_Health1)
                    it == RealTimeInfoFragment.Tab.FIND -> tabTitles.add(R.string.blood_pressure_Find)
                    it == RealTimeInfoFragment.Tab.RECIPE -> tabTitles.add(R.string.blood_pressure_RecipeContent15)
                    it == RealTimeInfoFragment.Tab.SLEEP -> tabTitles.add(R.string.blood_pressure_Sleep)
                    it == RealTimeInfoFragment.Tab.SLEEP_CONTENT -> tabTitles.add(R.string.blood_pressure_Sleep_Content53)
                }
            }

            binding?.let {
                val commonNavigator = CommonNavigator(getHostActivity())
                commonNavigator.isAdjustMode = false
                // The indicator adapter gets the title ids and the pager, so tapping a title can
                // switch the page.
                commonNavigator.adapter = SleepTabNavigatorAdapter(tabTitles, it.viewPager, commonNavigator)
                topIndicator.navigator = commonNavigator

                // This second pass must keep the same order and the same matched cases as the
                // title pass above, or titles and pages would disagree.
                ActivityRouter.homeTabs().forEach {
                    when {
                        it == RealTimeInfoFragment.Tab.COMMON -> tabFragments.add(ScienceFragment(true, StringDecoder.g("", "")))
                        it == RealTimeInfoFragment.Tab.HEALTH -> tabFragments.add(NewsFragment(NewsRepository.NewsCategoryType.HEALTH))
                        it == RealTimeInfoFragment.Tab.FIND -> tabFragments.add(NewsFragment(NewsRepository.NewsCategoryType.FIND))
                        it == RealTimeInfoFragment.Tab.RECIPE -> tabFragments.add(RecipeFragment())
                        it == RealTimeInfoFragment.Tab.SLEEP -> tabFragments.add(SleepFaqFragment(6, true, StringDecoder.g("", ""), true, 5).apply {
                            adChecker = this@HealthFragment
                        })
                        it == RealTimeInfoFragment.Tab.SLEEP_CONTENT -> tabFragments.add(SleepFaqFragment(6, false, StringDecoder.g("", ""), true, 5).apply {
                            adChecker = this@HealthFragment
                        })
                    }
                }
                viewPager.enlargeTouchSlop()
                // A limit equal to the page count keeps every tab page created once visited
                // nearby, rather than recreated on swipes.
                viewPager.offscreenPageLimit = tabFragments.size
                viewPager.setupFragmentPager(getHostActivity(), tabFragments, true)

                // The indicator is not bound to the pager directly, so every scroll state, offset
                // and selection is forwarded to keep it in step with swipes.
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        topIndicator.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        topIndicator.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        topIndicator.onPageSelected(position)
                    }
                })
            }
            // Removed again in onDestroyView so the listener is not left on a destroyed view.
            binding?.appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)

            viewModel.apply {
                // Started in the view model's scope on IO, so the load is not tied to this view's
                // lifecycle.
                viewModelScope.launch(Dispatchers.IO) {
                    loadHealthData()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, while binding is still reachable here; if binding is already null the
        // removal is skipped.
        binding?.appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    /**
     * Sets header focus from whether any part of the header is currently visible on screen.
     */
    fun updateFocus(binding: FragmentHealthBinding) {
        val visibleRect = Rect()
        binding.coordinatorLayout.getHitRect(visibleRect)
        // getLocalVisibleRect overwrites the rect and returns true when at least part of headView
        // is visible, false when it is fully scrolled or clipped out.
        if (binding.headView.getLocalVisibleRect(visibleRect)) {
            binding.headView.setFocus(true)
        } else {
            binding.headView.setFocus(false)
        }
    }

    override fun onDismiss() {
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        /**
         * Also used as the fallback cup count, 0, in the drink-water observer.
         */
        const val INITIAL_TAB = 0
    }
}
