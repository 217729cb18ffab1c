/*
 * Drives MainActivity with NavigationIntent and RealTimeEvent posts on the flow bus and with
 * clicks on the Health tab's buttons, then checks which tab and inner page ends up on show.
 * tabShown maps the view pager's position back to a MainTab. relaxPage finds the Relax tab's page
 * fragment by the "f<position>" tag that a ViewPager2 fragment adapter gives its pages. testPage
 * reads the Test tab's page as the item view of the ViewPager2's inner RecyclerView, because those
 * pages are views and not fragments. Every post or click is followed by an idle of the main
 * looper, since neither takes effect until the queued work runs.
 */
package com.melrivan.ui.fragment.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.common.android.flowbus.postEvent
import com.melrivan.ui.activity.constellation.ConstellationHoroscopeActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.quiz.view.HealthQuizView
import com.melrivan.ui.activity.sleep.SleepMusicFragment
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.melrivan.ui.fragment.dream.DreamFragment
import com.melrivan.ui.fragment.mymusic.MyMusicFragment
import com.melrivan.ui.fragment.noise.NoiseFragment
import com.melrivan.ui.meditation.MeditationFragment
import com.melrivan.ui.story.StoryFragment
import com.melrivan.ui.view.constellation.ConstellationHoroscopeView
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.fragment.home.RealTimeInfoFragment.Page
import com.melrivan.ui.fragment.home.item.ItemHeartRateChartFragment
import com.melrivan.ui.fragment.home.item.ItemPressureChartFragment
import com.melrivan.ui.fragment.home.item.ItemSugarChartFragment
import events.NavigationIntent
import events.RealTimeEvent
import manager.HomeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.idleUntil

/** The Relax, Test and Home tabs: a posted NavigationIntent (and RealTimeEvent), or the Health tab's buttons, open the page that they name. */
@RunWith(RobolectricTestRunner::class)
class MainTabPagesTest {

    /**
     * Runs every task queued on Robolectric's paused main looper, so posted events, clicks and
     * fragment transactions have all taken effect before the next assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Controllers built by a test are kept here so that close() can take each one through pause,
     * stop and destroy after the test, even when an assert failed.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * binding.viewPager.currentItem is a position in tabs, so the entry at that index is the tab
     * on show; a tabs order that differed from the pager's pages would give the wrong tab.
     */
    private fun MainActivity.tabShown() = tabs[binding.viewPager.currentItem]

    /** The Relax tab's page on show. */
    private fun MainActivity.relaxPage() = supportFragmentManager.fragments.filterIsInstance<RelaxFragment>().single()
        .let { it.childFragmentManager.findFragmentByTag("f${it.binding.vp.currentItem}") }

    /** The Test tab's page on show. */
    private fun MainActivity.testPage() = supportFragmentManager.fragments.filterIsInstance<TestFragment>().single()
        .let { (it.binding.vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it.binding.vp.currentItem)!!.itemView }

    @Test
    fun postedIntentsAndTheHealthButtonsOpenTheirPages() {
        // setup() takes the activity through create, start and resume before the first event is
        // posted.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        idle()
        mapOf(
            MainEvents.STORY to StoryFragment::class.java, MainEvents.NOISE to NoiseFragment::class.java,
            MainEvents.MEDITATION to MeditationFragment::class.java, MainEvents.OPEN_DREAM to DreamFragment::class.java,
            MainEvents.MY_MUSIC to MyMusicFragment::class.java, MainEvents.MUSIC to SleepMusicFragment::class.java
        ).forEach { (event, page) ->
            postEvent(NavigationIntent(MainTab.SLEEP))
            // Each round first asks for the Sleep tab, so the Relax tab is always reached from
            // another tab, with the event naming the page it should show.
            postEvent(NavigationIntent(MainTab.RELAX, event))
            idle()
            assertEquals(MainTab.RELAX, activity.tabShown())
            // relaxPage() is null when no page fragment carries the current position's tag, and
            // the !! then fails the test.
            assertEquals(page, activity.relaxPage()!!::class.java)
        }
        postEvent(NavigationIntent(MainTab.TEST, MainEvents.CONSTELLATION))
        idle()
        assertEquals(MainTab.TEST, activity.tabShown())
        // The Test tab's pages are views inside the pager's RecyclerView, so the check is on the
        // item view's type rather than on a fragment.
        assertTrue(activity.testPage() is ConstellationHoroscopeView)
        // A second intent for the tab already on show must still switch its inner page from the
        // horoscope to the quizzes.
        postEvent(NavigationIntent(MainTab.TEST, MainEvents.QUIZZES))
        idle()
        assertTrue(activity.testPage() is HealthQuizView)

        // The Health tab's buttons ask the Relax and Test tabs for their pages
        val health = activity.supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        // healthFunction1Binding holds the Dream, Meditation, Test and Horoscope buttons used
        // below.
        val buttons = health.binding.healthFunction1Binding
        // Leaves the Test tab on the horoscope page, so the later Test button check shows that the
        // button itself moves it to the quiz page.
        postEvent(NavigationIntent(MainTab.TEST, MainEvents.CONSTELLATION))
        buttons.llDream.performClick()
        idle()
        assertEquals(DreamFragment::class.java, activity.relaxPage()!!::class.java)
        buttons.llMeditation.performClick()
        idle()
        assertEquals(MeditationFragment::class.java, activity.relaxPage()!!::class.java)
        buttons.llTest.performClick()
        idle()
        assertEquals(MainTab.TEST, activity.tabShown())
        assertTrue(activity.testPage() is HealthQuizView)

        // No sign stored: the horoscope button asks for one, and the sign chosen opens its horoscope
        buttons.llHoroscope.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConstellationChooseDialog>().single()
        val list = dialog.binding!!.rvConstellationChoose
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Calls the list adapter's item click listener directly with position 4, as if the fifth
        // sign in the list were tapped.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 4)
        // peekNextStartedActivity leaves the started intent in the queue, so nextStartedActivity
        // on the next line can still take it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ConstellationHoroscopeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomeTabShowsItsChartPages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        idle()
        postEvent(NavigationIntent(MainTab.HOME))
        idle()
        assertEquals(MainTab.HOME, activity.tabShown())
        val home = activity.supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single()
        // Looks the page up by the "f<currentItem>" tag each time it is called, so it follows the
        // pager after every RealTimeEvent.
        fun page() = home.childFragmentManager.findFragmentByTag("f${home.binding.navHostPager.currentItem}")!!
        // Before any RealTimeEvent the Home tab is expected to open on the pressure chart.
        assertEquals(ItemPressureChartFragment::class.java, page()::class.java)
        listOf(Page.HEART to ItemHeartRateChartFragment::class.java, Page.SUGAR to ItemSugarChartFragment::class.java).forEach { (name, chart) ->
            postEvent(RealTimeEvent(HomeManager.pageList().indexOf(name)))
            idle()
            assertEquals(chart, page()::class.java)
        }
        (page() as ItemSugarChartFragment).binding.addRecordButton.performClick()
        // There is no idle between the click and this assert, so the record screen must be started
        // within the click itself.
        assertEquals(BloodGlucoseRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
