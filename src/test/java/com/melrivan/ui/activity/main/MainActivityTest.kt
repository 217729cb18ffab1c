/*
 * Robolectric tests that start MainActivity, match its bottom bar against its tab list, and switch
 * tabs both by clicking bar items and by posting NavigationIntent events on the application-scope
 * event bus. Observers on the same bus core record the tab and sub-page events the activity sends
 * on, so each posted intent can be traced to what it produced. Every controller a test builds goes
 * into a list that is closed after the test. A second test turns notifications off, sees the
 * notice guide on the first start only, and checks that back asks through a CommonTipDialog before
 * finishing.
 */
package com.melrivan.ui.activity.main

import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.postEvent
import com.frame.mvvm.base.Ktx
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.dialog.STNoticeGuideDialog
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.main.MainActivity.MainTab
import event.MainTabEvent
import events.HealthTabSwitchEvent
import events.MainTabSwitchEvent
import events.NavigationIntent
import kotlinx.coroutines.Dispatchers
import ng.SwitchSleepTabEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen shows one bar item per tab and follows the navigation events posted on the bus. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.close() }

    /**
     * Runs the tasks queued on the main looper, so clicks, bus deliveries and other work posted to
     * the main thread take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun barAndNavigationIntentsSwitchTabsAndHandOnTheirPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        // These flags are read on the MainActivity class itself; after setup the first is set and
        // the second clear, and destroying the activity at the end sets isOnboarding again.
        assertTrue(MainActivity.isLaunched)
        assertFalse(MainActivity.isOnboarding)
        val pager = activity.binding.viewPager
        assertEquals(activity.tabs.size, activity.binding.llBottomBar.childCount)
        // Each bar item shows its tab's plain word
        val labels = (0 until activity.binding.llBottomBar.childCount).map { (activity.binding.llBottomBar.getChildAt(it) as TextView).text.toString() }
        // The labels come in the order of tabs, so bar item i and pager page i stand for the same
        // tab.
        assertEquals(listOf("Sleep", "Health", "Report", "Measure", "Find", "Relax", "Tests", "Me"), labels)

        val core = ApplicationScopeViewModelProvider.eventBusCore
        val sleepPages = ArrayList<MainEvents>()
        val healthPages = ArrayList<MainEvents>()
        val switches = ArrayList<Triple<MainTab, MainEvents?, MainEvents?>>()
        val shown = ArrayList<MainTab>()
        // Each observer is keyed by the event's class name, lives while the activity is at least
        // CREATED, and runs on Main.immediate so events are recorded inline as the looper is
        // idled.
        core.observe(activity, SwitchSleepTabEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { e: SwitchSleepTabEvent -> sleepPages += e.tabTitle }
        core.observe(activity, HealthTabSwitchEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { e: HealthTabSwitchEvent -> healthPages += e.tab }
        core.observe(activity, MainTabSwitchEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { e: MainTabSwitchEvent -> switches += Triple(e.tab, e.event, e.action) }
        core.observe(activity, MainTabEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { e: MainTabEvent -> shown += e.tab }
        // Idling lets the four collectors start before the first event is posted below.
        idle()

        // Each tab is reached from its bar item and from a posted NavigationIntent
        activity.tabs.forEachIndexed { index, tab ->
            pager.setCurrentItem(if (index == 0) activity.tabs.size - 1 else 0, false)
            // Before each step the pager is parked away from index (on the last page for index 0,
            // else on page 0), so reaching index is a real change.
            activity.binding.llBottomBar.getChildAt(index).performClick()
            idle()
            // A bar click on the DASHBOARD tab is not checked against the pager; every other tab
            // must land on its own index.
            if (tab != MainTab.DASHBOARD) assertEquals(index, pager.currentItem)
            pager.setCurrentItem(if (index == 0) activity.tabs.size - 1 else 0, false)
            // The activity moves the pager and announces the tab as a MainTabEvent, which the
            // observer adds to shown.
            postEvent(NavigationIntent(tab))
            idle()
            assertEquals(index, pager.currentItem)
            assertEquals(tab, shown.last())
            assertTrue(activity.accepts(tab))
        }

        // The page inside a tab is handed to the fragment that shows it
        postEvent(NavigationIntent(MainTab.SLEEP, MainEvents.SHOW_SLEEP_CONTENT))
        postEvent(NavigationIntent(MainTab.HEALTH, MainEvents.OPEN_COMMON))
        postEvent(NavigationIntent(MainTab.RELAX, MainEvents.NOISE, MainEvents.NOISE_ALL))
        postEvent(NavigationIntent(MainTab.REPORT))
        // The four intents are idled together; each list below holds one entry, so neither the
        // page-less intents of the loop nor the one for REPORT sent any of these sub-page events.
        idle()
        assertEquals(listOf(MainEvents.SHOW_SLEEP_CONTENT), sleepPages)
        assertEquals(listOf(MainEvents.OPEN_COMMON), healthPages)
        assertEquals(listOf(Triple(MainTab.RELAX, MainEvents.NOISE, MainEvents.NOISE_ALL)), switches)

        controller.pause().stop().destroy()
        assertTrue(MainActivity.isOnboarding)
    }

    @Test
    fun noticeGuideShowsOnceADayAndBackAsksBeforeClosing() {
        shadowOf(Ktx.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Not the install day: the guide shows on the first start of the day only
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        idle()
        assertTrue(first.get().supportFragmentManager.fragments.any { it is STNoticeGuideDialog })
        // The first screen is destroyed before the second is built, so the second is a fresh start
        // on the same day.
        first.pause().stop().destroy()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        idle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is STNoticeGuideDialog })

        // Back goes through OnBackPressedDispatcher; the activity stays open and shows a
        // CommonTipDialog instead.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single()
        // The OK button of that dialog is what finishes the activity.
        dialog.binding!!.tvOk.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
