/*
 * Drives the sleep home tab of MainActivity: dragging its bed and wake clock, reading its content
 * tab names, clicking its buttons, and opening items from its recipe and science pages. open()
 * grants POST_NOTIFICATIONS, builds MainActivity, checks that SLEEP is the first tab and returns
 * the single HomeSleepFragment. idleUntil here runs runClockUntil, and each controller is kept in
 * opened so teardown can destroy it before the database is reset. The recipe and science tests
 * start LocalServer first, so their lists come from its responses.
 */
package com.melrivan.ui.fragment.home

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.common.DateFormatter
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.recipe.RecipeDetailActivity
import com.melrivan.ui.activity.sleep.SleepTutorialActivity
import com.melrivan.ui.fragment.news.RecipeFragment
import com.melrivan.ui.fragment.news.ScienceFragment
import com.melrivan.ui.activity.news.ScienceDetailActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melrivan.ui.adapter.ScienceAdapter
import com.melrivan.ui.adapter.ScienceDetailAdapter
import com.appsky.melrivan.sleeptracker.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import settings.AppSettings
import stubserver.LocalServer
import java.util.Calendar
import tools.resetDatabase
import tools.runClockUntil
import tools.shownRow

/** The sleep home: the main screen's first tab, its bed and wake clock, its buttons, its tabs' names, its recipe tab and its science tab. */
@RunWith(RobolectricTestRunner::class)
class HomeSleepFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) = runClockUntil(done)

    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun closeDb() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    private fun open(): Pair<MainActivity, HomeSleepFragment> {
        // The grant is made before the activity is built, so it is already in place when the
        // activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        idle()
        assertEquals(MainTab.SLEEP, activity.tabs.first())
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeSleepFragment>().single()
        return activity to fragment
    }

    /**
     * Reads the hour and minute of a millisecond time in the default time zone, as
     * Calendar.getInstance() uses it.
     */
    private fun hourMinute(time: Long) = Calendar.getInstance().run { timeInMillis = time; get(Calendar.HOUR_OF_DAY) to get(Calendar.MINUTE) }

    @Test
    fun bedAndWakeTimesMovedOnTheClockAreSavedAndShown() {
        // The clock starts at 22:00 bed and 06:30 wake, a span of 8 h 30 min.
        AppSettings.bedTime = DateFormatter.getTimes(22, 0)
        AppSettings.wakeTime = DateFormatter.getTimes(6, 30)
        val (_, fragment) = open()
        val binding = fragment.binding

        // Drag the whole span a quarter turn on: from the 6 o'clock direction to the 12 o'clock one (+6 h)
        val clock = binding.viewSleepClock
        // The clock is given a 400 by 400 size and drawn once before the touches; with that size
        // its centre is at (200, 200).
        clock.layout(0, 0, 400, 400)
        clock.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        val t = SystemClock.uptimeMillis()
        // On this 24-hour dial, the right of centre is 6 o'clock and below centre is 12. Moving
        // from (220, 200) to (200, 220) is therefore a clockwise quarter turn.
        clock.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 220f, 200f, 0))
        clock.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 220f, 0))
        clock.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200f, 220f, 0))
        idle()

        // Both ends move by 6 h: 22:00 becomes 04:00 and 06:30 becomes 12:30. The 8 h 30 min span
        // is kept, which is why the duration text contains 8.
        assertEquals(4 to 0, hourMinute(AppSettings.bedTime))
        assertEquals(12 to 30, hourMinute(AppSettings.wakeTime))
        assertEquals("04:00", binding.tvSleepTime.text.toString().take(5))
        assertEquals("12:30", binding.tvWakeupTime.text.toString().take(5))
        assertTrue(binding.tvSleepDuration.text.toString().contains("8"))
    }

    @Test
    fun itsContentTabsAreNamedInWords() {
        val navigator = open().second.binding.topBar.navigator as CommonNavigator
        // Titles are read from the pager title view that the navigator's adapter builds for each
        // index, in tab order.
        val titles = (0 until navigator.adapter.count).map { (navigator.getPagerTitleView(it) as TextView).text.toString() }
        assertEquals(listOf("Common", "Health", "Find", "Recipes", "Sleep", "Sleep Articles"), titles)
    }

    @Test
    fun itsButtonsOpenTheirScreensAndTheRecipeTabOpensARecipe() {
        LocalServer.startForApp()
        val (activity, fragment) = open()
        val app = shadowOf(activity)
        fragment.binding.rlBedTimeSetting.performClick()
        assertEquals(SleepClockSettingActivity::class.java.name, app.nextStartedActivity.component!!.className)
        fragment.binding.rlWakeupTimeSetting.performClick()
        assertEquals(SleepClockSettingActivity::class.java.name, app.nextStartedActivity.component!!.className)
        fragment.binding.llSleepTutorial.performClick()
        assertEquals(SleepTutorialActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // The recipe tab lists the server's recipes; a tapped one opens its detail
        val recipes = activity.supportFragmentManager.fragments.filterIsInstance<RecipeFragment>()
            .single { generateSequence(it.view?.parent) { p -> p.parent }.contains(fragment.binding.vp) }
        // The recipes page was chosen as the RecipeFragment whose view lies inside this fragment's
        // vp. loadData() then asks the local server for its list.
        recipes.loadData()
        idleUntil { recipes.recipeAdapter.data.isNotEmpty() }
        assertEquals("Oat porridge with banana", recipes.recipeAdapter.data.first().info?.name)
        // The child-click listener is called directly with position 0. The view passed is only the
        // fragment root, so the listener is expected to go by the position.
        recipes.recipeAdapter.getOnItemChildClickListener()!!.onItemChildClick(recipes.recipeAdapter, fragment.binding.root, 0)
        idleUntil { app.peekNextStartedActivity() != null }
        val started = app.nextStartedActivity
        assertEquals(RecipeDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, started).setup().also { opened += it }.get()
        assertEquals("Oat porridge with banana", detail.binding.tvName.text.toString())
        // itemCount minus one is 2, so the material list holds one row beyond the recipe's two
        // materials.
        assertEquals(2, detail.binding.recyclerMaterial.adapter!!.itemCount - 1)
    }

    @Test
    fun theScienceTabListsTheServersArticlesAndATappedOneOpensItsText() {
        LocalServer.startForApp()
        val (activity, fragment) = open()
        // The science page is chosen the same way, by finding the fragment whose view's parents
        // include this fragment's vp.
        val science = activity.supportFragmentManager.fragments.filterIsInstance<ScienceFragment>()
            .single { generateSequence(it.view?.parent) { p -> p.parent }.contains(fragment.binding.vp) }
        idleUntil { science.binding.recyclerView.adapter!!.itemCount > 0 }
        val rows = (science.binding.recyclerView.adapter as ScienceAdapter).data.mapNotNull { it.articles?.title }
        assertEquals(listOf("Why we dream", "Blood pressure at night", "Light in the morning"), rows)
        shownRow(science.binding.recyclerView, 0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScienceDetailActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(ScienceDetailActivity::class.java, started).setup().also { detail ->
            try {
                val list = detail.get().binding.recyclerView
                idleUntil { (list.adapter as ScienceDetailAdapter).data.size == 3 }
                // Row 2 is the last of the 3 detail items, and its tv_content holds the paragraph
                // checked here.
                assertEquals("The brain sorts the day's memories then.", shownRow(list, 2).findViewById<TextView>(R.id.tv_content)!!.text.toString())
            } finally {
                detail.pause().stop().destroy()
            }
        }
    }
}
