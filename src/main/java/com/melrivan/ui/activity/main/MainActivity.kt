/*
 * Main screen of the app, with one pager page per MainTab and a bottom bar built in the same
 * order. initView fills tabs and the pages in step, builds the bar items, and registers a page
 * callback that recolors the bar and posts MainTabEvent for the selected tab. NavigationIntents
 * from the application bus pick a tab through navigate and forward the inner page request to the
 * sleep, health or generic tab events. Push intents go to PushIntentHandler once the bus observer
 * runs and again on every onNewIntent. The companion's isLaunched is true from initView to
 * onDestroy.
 */
package com.melrivan.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.callback.OnMainTabFilter
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityMainBinding
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.fragment.home.HealthFragment
import com.melrivan.ui.fragment.home.HomeSleepFragment
import com.melrivan.ui.fragment.home.MeFragment
import com.melrivan.ui.fragment.home.MoreFragment
import com.melrivan.ui.fragment.home.RealTimeInfoFragment
import com.melrivan.ui.fragment.home.RelaxFragment
import com.melrivan.ui.fragment.home.TestFragment
import com.melrivan.ui.fragment.home.report.ReportFragment
import com.melrivan.util.ext.setupFragmentPager
import event.MainTabEvent
import events.HealthTabSwitchEvent
import events.MainTabSwitchEvent
import events.NavigationIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ng.SwitchSleepTabEvent

/**
 * The main screen: one page per [MainTab] in a pager, switched from the bottom bar and by a
 * [NavigationIntent] posted on the application bus.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), OnMainTabFilter {

    /** The main tabs, in the bottom bar's order. */
    enum class MainTab(val title: Int, val icon: Int) {
        /**
         * initView walks values() in declaration order, so this order is both the pager order and
         * the bar order; code that switches pages goes by indexes in tabs.
         */
        SLEEP(R.string.blood_pressure_Sleep, R.drawable.home_moon),
        HEALTH(R.string.main_tab_health, R.drawable.home_breathe),
        REPORT(R.string.main_tab_report, R.drawable.home_blood_pressure),
        DASHBOARD(R.string.main_tab_measure, R.drawable.home_measure),
        HOME(R.string.blood_pressure_Find, R.drawable.home_blood_pressure),
        RELAX(R.string.main_tab_relax, R.drawable.home_moon),
        TEST(R.string.main_tab_test, R.drawable.home_breathe),
        ME(R.string.main_tab_me, R.drawable.ic_notice_icon)
    }

    /**
     * The pages inside a tab that a [NavigationIntent] can ask for, and the kinds of content that an
     * ad unlocks. The content kinds keep ordinals 10 to 14 (app.pressure.PressureLists reads them).
     */
    enum class MainEvents {
        /**
         * Counting from zero, STORY is 10 and MEDITATION is 14, so any constant added or moved
         * above them shifts the ordinals that are read elsewhere.
         */
        SHOW_COMMON, SHOW_SLEEP, SHOW_SLEEP_CONTENT,
        OPEN_COMMON, OPEN_SLEEP, OPEN_SLEEP_CONTENT,
        OPEN_MEDITATION, OPEN_DREAM, OPEN_TEST, GOING_TO_BED,
        STORY, STORY_AD, NOISE, NOISE_MIXES, MEDITATION,
        MUSIC, MY_MUSIC, QUIZZES, CONSTELLATION,
        NOISE_ALL, PLAY_HISTORY, MY_COLLECT
    }

    /**
     * Its state belongs to the process and not to an instance: a second MainActivity shares it.
     */
    companion object {
        /** True while a main screen exists. */
        var isLaunched = false

        /** The onboarding screens run before the main screen was ever opened in this process. */
        val isOnboarding: Boolean get() = !isLaunched
        /**
         * Reads the same flag as isOnboarding, so the two always agree.
         */
        val isFirstLaunch: Boolean get() = !isLaunched

        /**
         * A plain Context can be an application or service context.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Android rejects startActivity from a non-activity context unless NEW_TASK is set.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** The tabs that this screen shows, in pager order. */
    val tabs = ArrayList<MainTab>()
    /**
     * Flipped by onResume and onPause, so it is true only between a pause and the next resume.
     */
    var isPaused = false
    /**
     * hideUpdatePopup is the only place in this class that writes it.
     */
    var popupShown = false

    /**
     * Holds the bar items index-aligned with tabs, so position n in the pager colors tabViews[n].
     */
    private val tabViews = ArrayList<TextView>()

    fun hideUpdatePopup() {
        popupShown = false
    }

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Set before anything else here, so isOnboarding and isFirstLaunch read false during the
        // rest of the setup.
        isLaunched = true
        val pages = ArrayList<Fragment>()
        // A tab whose page is null is skipped in both lists, which keeps tabs and pages
        // index-aligned; createPage returns a page for every tab here, so all eight are kept.
        MainTab.values().forEach { tab ->
            val page = createPage(tab) ?: return@forEach
            tabs.add(tab)
            pages.add(page)
        }
        // Keeps every page alive, eight here. ViewPager2 rejects limits below 1 other than its
        // default marker, so the floor guards an empty page list.
        binding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        binding.viewPager.setupFragmentPager(this, pages, false)
        // Each item gets weight 1 with zero width, so the bar is split evenly among the tabs.
        tabs.forEachIndexed { index, tab ->
            val item = TextView(this).apply {
                setText(tab.title)
                gravity = Gravity.CENTER
                textSize = 11f
                setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0)
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                // DASHBOARD goes through TabSwitchClickAction, while every other item jumps
                // straight to its own index without animation.
                setOnClickListener(
                    if (tab == MainTab.DASHBOARD) View.OnClickListener(TabSwitchClickAction(this@MainActivity, binding))
                    else View.OnClickListener { binding.viewPager.setCurrentItem(index, false) }
                )
            }
            tabViews.add(item)
            binding.llBottomBar.addView(item)
        }
        // The callback is the one place where the selection is shown, so both taps and navigate
        // update the bar through it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabViews.forEachIndexed { index, view ->
                    view.setTextColor(ContextCompat.getColor(this@MainActivity, if (index == position) R.color.c5 else R.color.t2))
                    view.isSelected = index == position
                }
                // tabs[position] is safe here because the pager holds exactly as many pages as
                // tabs has entries.
                ApplicationScopeViewModelProvider.eventBusCore.post(MainTabEvent::class.java.name, MainTabEvent(tabs[position]))
            }
        })
        lifecycleScope.launch { registerScreenEvent() }
        lifecycleScope.launch { showNoticeGuide(this@MainActivity) }
        // Back asks before the app closes
        onBackPressedDispatcher.addCallback(this) {
            CommonTipDialog(null, R.string.main_exit_tip, null).apply {
                // The negative button has no action, so it only dismisses the dialog.
                setPositiveButton(R.string.button_quit, MainActivityFinishAction(this@MainActivity))
                setNegativeButton(R.string.blood_pressure_Cancel, null)
            }.show(supportFragmentManager)
        }
    }

    /** The page of [tab]. */
    private fun createPage(tab: MainTab): Fragment? = when (tab) {
        MainTab.SLEEP -> HomeSleepFragment()
        MainTab.HEALTH -> HealthFragment()
        MainTab.REPORT -> ReportFragment()
        MainTab.DASHBOARD -> MoreFragment()
        MainTab.HOME -> RealTimeInfoFragment()
        MainTab.RELAX -> RelaxFragment()
        MainTab.TEST -> TestFragment()
        MainTab.ME -> MeFragment()
    }

    override fun subscribeEvents() {
        val core = ApplicationScopeViewModelProvider.eventBusCore
        // Collects from CREATED on, on the immediate main dispatcher, so an intent posted while
        // the screen is created is handled on the main thread.
        core.observe(this, NavigationIntent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { intent: NavigationIntent ->
            navigate(intent)
        }
        // Handed on once the observer above collects (from onCreate's end): what it posts sooner reaches no one
        window.decorView.post { PushIntentHandler.handlePushIntent(this) }
    }

    /** Shows the tab that [intent] names, then asks the page inside it for the page that it names. */
    fun navigate(intent: NavigationIntent) {
        // A tab that is not in tabs yields -1, and the page stays as it is, but the event below is
        // still forwarded.
        val index = tabs.indexOf(intent.tab)
        if (index != -1) binding.viewPager.setCurrentItem(index, false)
        val core = ApplicationScopeViewModelProvider.eventBusCore
        // An intent without an event only switches the tab.
        val event = intent.event ?: return
        // An intent that names HEALTH and OPEN_SLEEP selects index 1 and posts
        // HealthTabSwitchEvent(OPEN_SLEEP). A SHOW_ event goes to the sleep page instead, and
        // everything else goes out as MainTabSwitchEvent carrying the tab and the action.
        when (event) {
            MainEvents.SHOW_COMMON, MainEvents.SHOW_SLEEP, MainEvents.SHOW_SLEEP_CONTENT ->
                core.post(SwitchSleepTabEvent::class.java.name, SwitchSleepTabEvent(event))
            MainEvents.OPEN_COMMON, MainEvents.OPEN_SLEEP, MainEvents.OPEN_SLEEP_CONTENT ->
                core.post(HealthTabSwitchEvent::class.java.name, HealthTabSwitchEvent(event))
            else -> core.post(MainTabSwitchEvent::class.java.name, MainTabSwitchEvent(intent.tab, event, intent.action))
        }
    }

    /** True when [mTab] is the tab on show. */
    override fun accepts(mTab: MainTab): Boolean =
        tabs.getOrNull(binding.viewPager.currentItem) == mTab

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent first, so the handler reads the new push and not the one that
        // created the screen.
        setIntent(intent)
        PushIntentHandler.handlePushIntent(this)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super, so any other MainActivity still open also reads isLaunched as false
        // from here on.
        isLaunched = false
    }
}
