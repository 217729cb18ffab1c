/*
 * Runs the sleep section of the home screen: a clock for bedtime and wake time, a reminder prompt,
 * and a tab bar over a row of content pages. Edits on the clock pass through showNoticeGuide
 * first, then are saved to AppSettings, alarms are rescheduled with ActivityRouter, and the clock
 * and the time texts are redrawn from the stored values. initView fills tabOrder with title string
 * ids and pages with fragments in two loops over ActivityRouter.homeTabs() that handle the same
 * six tab kinds, so a title's index in tabOrder matches its page's index in pages. onTabSelected
 * and the tab-switch bus handler rely on that match. onResume re-reads permissions and stored
 * times, so changes made elsewhere show when the user returns.
 */
package com.melrivan.ui.fragment.home

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.content.Context.WINDOW_SERVICE

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import strings.StringDecoder

import app.pressure.ActivityRouter

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.material.appbar.AppBarLayout
import com.melrivan.PressureApp
import com.melrivan.databinding.FragmentMainSleepNewBinding
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.sleep.SleepFaqFragment
import com.melrivan.ui.activity.sleep.SleepTutorialActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.STNoticeGuideDialog
import com.melrivan.ui.fragment.news.NewsFragment
import com.melrivan.ui.fragment.news.RecipeFragment
import com.melrivan.ui.fragment.news.ScienceFragment
import com.melrivan.ui.fragment.viewmodel.SleepFragmentVM
import com.melrivan.ui.widget.SleepClockView
import com.melrivan.util.ext.enlargeTouchSlop
import com.melrivan.util.ext.setupFragmentPager

import app.log.Analytics

import permission.PermissionDialogBuilder

import app.callback.OnMainTabFilter
import app.callback.OnPageActionListener

import java.util.Date

import app.repository.NewsRepository

import kotlinx.coroutines.Dispatchers

import app.logging.dpToPx
import app.logging.setDebouncedClickListener

import notice.NoticeKeys

import app.common.DateFormatter
import app.common.StatusBarPaddingListener
import app.common.SystemBarUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import ng.ExpandAppBarEvent
import ng.RefreshClockEvent
import ng.RefreshTabEvent
import ng.SwitchSleepTabEvent

import display.DisplayUtils

import settings.AppSettings

import app.notification.NotificationPermissionUtil
import app.notification.NotificationRepository

import consent.SleepTabNavigatorAdapter

/**
 * Implements OnPageActionListener through onTabSelected, so a page can ask whether its own tab is
 * showing.
 */
class HomeSleepFragment : BaseFragment<SleepFragmentVM, FragmentMainSleepNewBinding>(), OnPageActionListener {
    /**
     * Filled in onAttach only when the host context implements OnMainTabFilter, and left null
     * otherwise.
     */
    var mainTabFilter: OnMainTabFilter? = null
    /**
     * Returns true only when the tab titled tabTitle is the one vp shows now. Example: tabOrder
     * [Common, Sleep], vp at item 1, tabTitle Sleep gives indexOf 1, so true. A title missing from
     * tabOrder gives -1 and never matches.
     */
    override fun onTabSelected(tabTitle: Int): Boolean {
        // Comparing with false lets a null filter count as accepting, so the check only blocks
        // when a filter exists and rejects the SLEEP main tab.
        if (mainTabFilter?.accepts(MainActivity.MainTab.SLEEP) == false) {
            return false
        }
        // With no view, binding is null and index 0 is used.
        val selectedIndex = binding?.vp?.currentItem ?: 0
        val tabIndex = tabOrder.indexOf(tabTitle)
        return selectedIndex == tabIndex
    }

    companion object {
        /**
         * Runs callback at once when notifications are enabled. On Android 13 and up, when the
         * runtime permission is missing, it asks for it and runs callback only if granted. In
         * every other case it shows STNoticeGuideDialog and hands the callback to it. Callers put
         * their settings writes inside callback, so a refused request leaves the stored times
         * unchanged.
         */
        fun showNoticeGuide(fragment: HomeSleepFragment, callback: () -> Unit) {
            val felCall = {
                callback.invoke()
            }
            // Checked first so that no prompt appears when notifications already work.
            if (NotificationPermissionUtil.isEnabled(fragment.hostActivity())) {
                felCall.invoke()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionDialogBuilder.isGranted(
                    fragment.hostActivity(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            ) {
                // Ask for the runtime permission first, the guide dialog is only for older systems
                val requester = PermissionDialogBuilder(fragment.hostActivity())
                // The same decoded permission name is checked above and requested here.
                requester.permission(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                // Nothing happens on refusal, so the caller's work is dropped.
                requester.request { granted ->
                    if (granted) {
                        felCall.invoke()
                    }
                }
            } else {
                // Reached below Android 13 with notifications off, or on 13 and up when the
                // permission is granted but isEnabled still reports false.
                val dialog = STNoticeGuideDialog {
                    felCall.invoke()
                }
                // requireActivity throws if the fragment is not attached, so this path needs a
                // live host.
                dialog.showDialog(fragment.requireActivity().supportFragmentManager)
            }
        }
    }

    private var lastIndex: Int? = null
    /**
     * Title string resource ids in tab order. initView rebuilds this list, and indexOf on it turns
     * a title into a vp position.
     */
    var tabOrder = arrayListOf<Int>()

    /**
     * Hands four handlers to EventBusCore.c, each with this fragment, the event class name, a
     * lifecycle state and Dispatchers.Main.immediate. The clock redraw is passed
     * Lifecycle.State.CREATED, and the other three are passed STARTED.
     */
    override fun subscribeEvents() {
        // 目标标签切换
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SwitchSleepTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: SwitchSleepTabEvent ->
            when (event.tabTitle) {
                // Each branch turns the event constant into a title, looks up its index in
                // tabOrder and moves vp there. It then collapses ablTop so the page content gets
                // the room.
                MainActivity.MainEvents.SHOW_COMMON -> {
                    binding?.apply {
                        vp.currentItem = tabOrder.indexOf(R.string.blood_pressure_Common)
                        ablTop.setExpanded(false)
                    }
                }
                // Same steps as the branch above, for the sleep content title.
                MainActivity.MainEvents.SHOW_SLEEP_CONTENT -> {
                    binding?.apply {
                        vp.currentItem = tabOrder.indexOf(
                            R.string.blood_pressure_Sleep_Content53
                        )
                        ablTop.setExpanded(false)
                    }
                }
                // Same steps again, for the sleep title.
                MainActivity.MainEvents.SHOW_SLEEP -> {
                    binding?.apply {
                        vp.currentItem = tabOrder.indexOf(R.string.blood_pressure_Sleep)
                        ablTop.setExpanded(false)
                    }
                }
                else -> {}
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            RefreshTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: RefreshTabEvent ->
            if (event.targetRoomId == MainActivity.MainTab.SLEEP && binding != null) {
                // Only the first SleepFaqFragment in pages is refreshed. When both the SLEEP and
                // SLEEP_CONTENT tabs exist, that is the earlier one in homeTabs order.
                val pageFragment = pages.firstOrNull { it is SleepFaqFragment } as? SleepFaqFragment
                if (pageFragment != null) {
                    pageFragment.refresh()
                }
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            ExpandAppBarEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: ExpandAppBarEvent ->
            binding?.apply {
                // The reverse of the tab-switch handler: it opens ablTop fully again.
                ablTop.setExpanded(true)
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            RefreshClockEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: RefreshClockEvent ->
            binding?.apply {
                // Forces the clock view to redraw. No stored time is re-read here.
                viewSleepClock.invalidate()
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onDismiss() {
    }

    /**
     * Wires the clock, the reminder and setting entries, and the tab bar with its pages. It must
     * run before onResume reads the same views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            // Push the app bar below the status bar, once it is attached
            val appBar = ablTop
            // An attached bar is padded now. Otherwise StatusBarPaddingListener is added to do it
            // once the view attaches. Top padding is 0dp plus the status bar height, so a 24px bar
            // gives 24px of padding.
            if (ViewCompat.isAttachedToWindow(appBar)) {
                val statusBarHeight = SystemBarUtils.getStatusBarHeight(appBar.context)
                val topPadding = dpToPx(appBar.context, 0) + statusBarHeight
                appBar.setPadding(appBar.paddingLeft, topPadding, appBar.paddingRight, appBar.paddingBottom)
            } else {
                appBar.addOnAttachStateChangeListener(StatusBarPaddingListener(appBar, appBar, 0))
            }
            // The text and the icon for the reminder do the same thing. The callback is empty, so
            // the prompt stays visible until updatePermissionViews runs again, for example in
            // onResume.
            tvRemindMe.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                showNoticeGuide(this@HomeSleepFragment) {}
            }
            ivRemindMe.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                showNoticeGuide(this@HomeSleepFragment) {}
            }
            // Opens the alarm settings screen in bedtime mode. The wake-up entry below uses
            // WAKE_UP mode.
            rlBedTimeSetting.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                SleepClockSettingActivity.start(
                    hostActivity(),
                    SleepClockSettingActivity.AlarmMode.BEDTIME
                )
            }
            rlWakeupTimeSetting.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                SleepClockSettingActivity.start(
                    hostActivity(),
                    SleepClockSettingActivity.AlarmMode.WAKE_UP
                )
            }
            // Logs the tap, then opens the tutorial with a decoded argument.
            llSleepTutorial.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                SleepTutorialActivity.start(
                    requireContext(),
                    StringDecoder.decode("", "")
                )
            }
            binding?.apply {
                // Real screen height in pixels from the WindowManager, or -1 when the service
                // lookup returns null.
                val displayHeight =
                    Utils.getApp().getSystemService(WINDOW_SERVICE).let {
                        if (it == null) return@let -1
                        val size = Point()
                        (it as WindowManager).defaultDisplay.getRealSize(size)
                        size.y
                    }
                // The clock edge is sized as 246/800 of the screen height. For 2400px that is
                // 738px. setScale gets that size divided by 290dp in pixels, so at density 3 it
                // gets 738/870, about 0.85.
                val scale = (246 * displayHeight.toFloat() / 800f)
                val designPx = DisplayUtils.dpToPx(290f)
                viewSleepClock.layoutParams.width = scale.toInt()
                viewSleepClock.layoutParams.height = scale.toInt()
                viewSleepClock.setScale(scale * 1f / designPx)
            }
            // All three callbacks are gated by showNoticeGuide, so a dragged time is only saved
            // once the permission flow ends in the callback.
            viewSleepClock.setOnTimeChangeListener(object : SleepClockView.OnTimeChangeListener {
                override fun onSetTime(sleepHour: Int, sleepMinute: Int) {
                    showNoticeGuide(this@HomeSleepFragment) {
                        updatePermissionViews()
                        // The time is stored first. The clock is then reset from AppSettings, so
                        // it shows exactly what was saved, and the text and alarms follow.
                        AppSettings.setBedTime(DateFormatter.getTimes(sleepHour, sleepMinute))
                        viewSleepClock.setTimes(AppSettings.bedTime, AppSettings.wakeTime)
                        updateSleepTimeText()
                        NotificationRepository.notified = true
                        ActivityRouter.rescheduleAlarms()
                        ToastUtils.showShort(R.string.blood_pressure_Toast2)
                    }
                }

                override fun onUpdateTime(sleepHour: Int, sleepMinute: Int) {
                    showNoticeGuide(this@HomeSleepFragment) {
                        updatePermissionViews()
                        // Same sequence as onSetTime, but for the wake time.
                        AppSettings.setWakeTime(DateFormatter.getTimes(sleepHour, sleepMinute))
                        viewSleepClock.setTimes(AppSettings.bedTime, AppSettings.wakeTime)
                        updateSleepTimeText()
                        NotificationRepository.notified = true
                        ActivityRouter.rescheduleAlarms()
                        ToastUtils.showShort(R.string.blood_pressure_Toast2)
                    }
                }

                // Saves both ends of the range. The clock is reset only after both are stored, so
                // it never shows the new bedtime paired with the old wake time.
                override fun onCombinedTime(
                    sleepHour: Int,
                    sleepMinute: Int,
                    wakeHour: Int,
                    wakeMinute: Int
                ) {
                    showNoticeGuide(this@HomeSleepFragment) {
                        updatePermissionViews()
                        AppSettings.setBedTime(DateFormatter.getTimes(sleepHour, sleepMinute))
                        updateSleepTimeText()
                        NotificationRepository.notified = true
                        ActivityRouter.rescheduleAlarms()
                        AppSettings.setWakeTime(DateFormatter.getTimes(wakeHour, wakeMinute))
                        updateSleepTimeText()
                        NotificationRepository.notified = true
                        ActivityRouter.rescheduleAlarms()
                        viewSleepClock.setTimes(AppSettings.bedTime, AppSettings.wakeTime)
                        ToastUtils.showShort(R.string.blood_pressure_Toast2)
                    }
                }
            })
            // Binds the bottom music view to this fragment's lifecycle owner, using the sleep page
            // key.
            viewBottomMusic.bind(this@HomeSleepFragment, NoticeKeys.SLEEP_PAGE)
            // Cleared before filling, so a rebuilt view does not append titles twice.
            tabOrder = arrayListOf()
            // The order of homeTabs() sets the tab order. Kinds not listed here are skipped, which
            // the page loop below also does.
            ActivityRouter.homeTabs().forEach {
                when (it) {
                    RealTimeInfoFragment.Tab.COMMON -> tabOrder.add(
                        R.string.blood_pressure_Common
                    )
                    RealTimeInfoFragment.Tab.HEALTH -> tabOrder.add(R.string.blood_pressure_Health1)
                    RealTimeInfoFragment.Tab.FIND -> tabOrder.add(R.string.blood_pressure_Find)
                    RealTimeInfoFragment.Tab.RECIPE -> tabOrder.add(
                        R.string.blood_pressure_RecipeContent15
                    )
                    RealTimeInfoFragment.Tab.SLEEP -> tabOrder.add(R.string.blood_pressure_Sleep)
                    RealTimeInfoFragment.Tab.SLEEP_CONTENT -> tabOrder.add(
                        R.string.blood_pressure_Sleep_Content53
                    )
                    else -> {}
                }
            }
            // The adapter gets tabOrder and vp together. isAdjustMode is off, so the titles are
            // not forced to share the bar width equally.
            binding?.let { pagerBinding ->
                pagerBinding.topBar.navigator = CommonNavigator(hostActivity()).apply {
                    isAdjustMode = false
                    adapter = SleepTabNavigatorAdapter(tabOrder, pagerBinding.vp, this)
                }
            }

            // Must add pages for exactly the kinds the title loop above handles, in the same
            // order, or titles and pages stop matching.
            ActivityRouter.homeTabs().forEach {
                when (it) {
                    RealTimeInfoFragment.Tab.COMMON -> pages.add(
                        ScienceFragment(
                            shouldShowHeader = false,
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    )
                    RealTimeInfoFragment.Tab.HEALTH -> pages.add(
                        NewsFragment(NewsRepository.NewsCategoryType.HEALTH)
                    )
                    RealTimeInfoFragment.Tab.FIND -> pages.add(
                        NewsFragment(NewsRepository.NewsCategoryType.FIND)
                    )
                    RealTimeInfoFragment.Tab.RECIPE -> pages.add(
                        RecipeFragment().apply {
                            // Leaves 100dp at the bottom of the list.
                            this.bottomPadding = DisplayUtils.dpToPx(100f).toInt()
                        }
                    )
                    // The SLEEP and SLEEP_CONTENT pages differ only in the second constructor
                    // argument. Both get this fragment as adChecker.
                    RealTimeInfoFragment.Tab.SLEEP -> pages.add(
                        SleepFaqFragment(
                            10,
                            true,
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            false,
                            5
                        ).apply {
                            bottomPadding = DisplayUtils.dpToPx(100f).toInt()
                            adChecker = this@HomeSleepFragment
                        }
                    )
                    RealTimeInfoFragment.Tab.SLEEP_CONTENT -> pages.add(
                        SleepFaqFragment(
                            10,
                            false,
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            false,
                            5
                        ).apply {
                            bottomPadding = DisplayUtils.dpToPx(100f).toInt()
                            adChecker = this@HomeSleepFragment
                        }
                    )
                    else -> {}
                }
            }

            vp.enlargeTouchSlop()
            // A limit equal to the page count keeps every page created while the user swipes
            // between them.
            vp.offscreenPageLimit = pages.size
            vp.setupFragmentPager(
                hostActivity(),
                pages,
                true
            )
            // Each pager callback is forwarded to topBar, so the indicator tracks drags, settles
            // and selections.
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    topBar.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    topBar.onPageSelected(position)
                }
            })
        }
        // Added here and removed in onDestroyView, so every view creation pairs one add with one
        // remove.
        binding?.ablTop?.addOnOffsetChangedListener(appBarOffsetListener)
    }

    /**
     * Property initializers run when the fragment is constructed, so this exists before initView
     * uses it even though it is declared below.
     */
    private val appBarOffsetListener =
        AppBarLayout.OnOffsetChangedListener { ablTop, verticalOffset ->

        }

    /**
     * Page fragments in tabOrder's order, passed to setupFragmentPager and searched by the
     * RefreshTabEvent handler.
     */
    private val pages = arrayListOf<Fragment>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainTabFilter) {
            mainTabFilter = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the add in initView, so the listener is not left attached to the view being
        // destroyed.
        binding?.ablTop?.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    /**
     * Re-reads permission state and stored times each time the screen comes back, covering changes
     * made in the settings screens or in system settings.
     */
    override fun onResume() {
        super.onResume()
        updatePermissionViews()
        binding?.viewSleepClock?.setTimes(
            AppSettings.bedTime,
            AppSettings.wakeTime
        )
        updateSleepTimeText()
    }

    /**
     * Shows the reminder icon and text unless notifications are enabled and full-screen intents
     * are usable. Below Android 14, full-screen intents count as usable. Example: on Android 14
     * with notifications on but full-screen intents denied, the reminder shows.
     */
    fun updatePermissionViews() {
        val isAllowed = NotificationPermissionUtil.isEnabled(hostActivity())
        val canUseFullScreen =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    NotificationManagerCompat.from(PressureApp.AppContextHolder.appContext())
                        .canUseFullScreenIntent()) ||
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        val allPermissionsReady = isAllowed && canUseFullScreen

        binding?.apply {
            ivRemindMe.isVisible = !allPermissionsReady
            tvRemindMe.isVisible = !allPermissionsReady
        }
    }

    /**
     * Formats the stored bedtime and wake time for display and computes the span between them.
     * timeFormat 0 means 12-hour display with a decoded suffix chosen by hour ≥ 12. Any other
     * value means 24-hour display with no suffix.
     */
    fun updateSleepTimeText() {
        binding?.apply {
            val startHour = AppSettings.bedTime.run {
                DateFormatter.getHour(Date(this))
            }
            val startMinute = AppSettings.bedTime.run {
                DateFormatter.getMinute(Date(this))
            }

            val endHour = AppSettings.wakeTime.run {
                DateFormatter.getHour(Date(this))
            }
            val endMinute = AppSettings.wakeTime.run {
                DateFormatter.getMinute(Date(this))
            }

            val startSuffix = if (AppSettings.timeFormat == 0) {
                if (startHour >= 12) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
            } else {
                ""
            }
            val endSuffix = if (AppSettings.timeFormat == 0) {
                if (endHour >= 12) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
            } else {
                ""
            }

            // Traces in 12-hour mode: 0 gives "12", 7 gives "07", 12 gives "12", 15 gives "3". In
            // 24-hour mode: 7 gives "07", 15 gives "15".
            val startHourFormat = when {
                startHour < 10 -> {
                    if (AppSettings.timeFormat == 0 && startHour == 0) {
                        (startHour + 12).toString()
                    } else {
                        "0" + startHour
                    }
                }
                AppSettings.timeFormat == 0 && startHour > 12 -> {
                    (startHour - 12).toString()
                }
                else -> startHour.toString()
            }
            val startMinuteFormat = when {
                startMinute < 10 -> {
                    "0" + startMinute
                }
                else -> startMinute.toString()
            }

            // Same rules as the start hour, applied to the wake hour.
            val endHourFormat = when {
                endHour < 10 -> {
                    if (AppSettings.timeFormat == 0 && endHour == 0) {
                        (endHour + 12).toString()
                    } else {
                        "0" + endHour
                    }
                }
                AppSettings.timeFormat == 0 && endHour > 12 -> {
                    (endHour - 12).toString()
                }
                else -> endHour.toString()
            }

            val endMinuteFormat = when {
                endMinute < 10 -> {
                    "0" + endMinute
                }
                else -> endMinute.toString()
            }

            tvSleepTime.text = startHourFormat + ":" + startMinuteFormat + startSuffix
            tvWakeupTime.text = endHourFormat + ":" + endMinuteFormat + endSuffix

            var hour: Int
            var minute: Int
            var addOneHour: Boolean

            // Minutes are subtracted with a borrow. When the wake minute is smaller, 60 is added
            // and one hour is taken off below.
            if (endMinute >= startMinute) {
                addOneHour = false
                minute = endMinute - startMinute
            } else {
                addOneHour = true
                minute = 60 + endMinute - startMinute
            }
            // A wake time not after the bedtime is treated as the next day, so 24 is added.
            // Example: bed 23:30, wake 07:15 gives minute 45 with a borrow, then 7+24−23−1 = 7, so
            // 7h45. Equal times give 0h0.
            hour = (if (startHour < endHour || (startHour == endHour && endMinute >= startMinute)
            ) {
                endHour
            } else {
                endHour + 24
            }) - startHour - if (addOneHour) {
                1
            } else 0
            // Hours and minutes are passed as strings into the localized duration template.
            tvSleepDuration.text = String.format(
                hostActivity().getString(R.string.blood_pressure_Sleep_Total_Duration),
                hour.toString(),
                minute.toString()
            )
        }
    }
}
