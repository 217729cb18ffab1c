/*
 * Opens MainActivity on the health tab with one water record for today, then checks the water card
 * and three buttons. The record is keyed by today's date string and holds three cups, so the card
 * should begin with 3 * AppConfig.cupSize. The pressure and breath buttons start activities, which
 * Robolectric records on the activity's shadow. The dream button starts nothing; instead it emits
 * a NavigationIntent on the application-scoped event bus, which the test reads after idling the
 * looper.
 */
package com.melrivan.ui.fragment.home

import app.common.TimeUtils
import app.data.AppConfig
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.DrinkWaterEntity
import com.melrivan.ui.activity.breath.BreatheIntroductionActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import events.NavigationIntent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.idleUntil
import tools.resetDatabase

/** The health tab: its buttons open their screens or ask the Relax tab for a page, and its water card shows today's cups. */
@RunWith(RobolectricTestRunner::class)
class HealthFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    @Test
    fun itsButtonsOpenTheirScreensAndTheWaterCardShowsTodaysCups() {
        val now = System.currentTimeMillis()
        runBlocking {
            SQLDatabase.getInstance().drinkWaterDao()
                .insertOrUpdate(DrinkWaterEntity(TimeUtils.format(now, "yyyy-MM-dd"), 3, TimeUtils.startOfDay(now)))
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        // The pager switches without animation, so the health page exists before the fragment
        // lookup below.
        activity.binding.viewPager.setCurrentItem(activity.tabs.indexOf(MainTab.HEALTH), false)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        val water = fragment.binding.healthFunction2Binding.viewFunWater.binding.valueText
        // The card text begins with the volume and may carry more after it, so only that prefix is
        // compared. With a cupSize of 250, for example, the text would begin with 750.
        idleUntil { water.text.startsWith("${3 * AppConfig.cupSize}") }
        assertEquals("${3 * AppConfig.cupSize}", water.text.toString().take("${3 * AppConfig.cupSize}".length))

        val app = shadowOf(activity)
        val buttons = fragment.binding.healthFunction1Binding
        buttons.llPressure.performClick()
        assertEquals(PressureRecordActivity::class.java.name, app.nextStartedActivity.component!!.className)
        buttons.llBreath.performClick()
        assertEquals(BreatheIntroductionActivity::class.java.name, app.nextStartedActivity.component!!.className)
        buttons.llDream.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The event is read from the flow's replay cache, because it was emitted before the test
        // looks and nothing here collects it.
        val asked = ApplicationScopeViewModelProvider.eventBusCore
            .getFlow(NavigationIntent::class.java.name, true).replayCache.last() as NavigationIntent
        assertEquals(MainTab.RELAX to MainEvents.OPEN_DREAM, asked.tab to asked.event)
    }
}
