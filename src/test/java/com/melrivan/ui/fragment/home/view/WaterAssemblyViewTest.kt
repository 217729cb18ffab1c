/*
 * Taps the drink button on WaterActivity and checks that the cups are stored, by summing the dao
 * rows from the last 24 hours. The first test then builds a WaterAssemblyView on the same activity
 * and refreshes it with that sum to check the card's chart and text. The second test taps twice
 * with no wait in between, so both taps must be stored. close() destroys the activities and resets
 * the database.
 */
package com.melrivan.ui.fragment.home.view

import com.melrivan.db.SQLDatabase
import com.melrivan.ui.activity.water.WaterActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import settings.AppSettings
import tools.idleUntil
import tools.resetDatabase

/** Cups drunk on the water page add up on the home water card, whose chart keeps the day's goal as its top. */
@RunWith(RobolectricTestRunner::class)
class WaterAssemblyViewTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    @Test
    fun cupsAddUpOnTheCard() {
        // With 250 per cup, two cups give the 500 expected on the card.
        AppSettings.waterCupVolume = 250
        val controller = Robolectric.buildActivity(WaterActivity::class.java).setup().also { opened += it }
        val water = controller.get()
        water.binding.btnDrink.performClick()
        idleUntil { water.binding.tvWaterCups.text.startsWith("1 ") }
        water.binding.btnDrink.performClick()
        idleUntil { water.binding.tvWaterCups.text.startsWith("2 ") }
        // Queries from 24 hours ago and sums cups over all rows, so the count does not depend on
        // how the taps were split into rows.
        val cups = runBlocking { SQLDatabase.getInstance().drinkWaterDao().query(System.currentTimeMillis() - 86_400_000L) }.sumOf { it.cups }
        assertEquals(2, cups)

        val card = WaterAssemblyView(water)
        card.refresh(cups)
        // The chart's maxValue is 100 until the refresh has applied the goal, so a change away
        // from 100 signals that the refresh has landed.
        idleUntil { card.binding.barChart.maxValue != 100f }
        assertEquals(500f, card.binding.barChart.values.last())
        // The top of the axis is the day's goal in cups times the cup volume.
        assertEquals(AppSettings.waterCups * 250f, card.binding.barChart.maxValue)
        assertTrue(card.binding.valueText.text.startsWith("500"))
    }

    @Test
    fun twoQuickCupsAreBothStored() {
        val water = Robolectric.buildActivity(WaterActivity::class.java).setup().also { opened += it }.get()
        // Waits for "0 " first so the page has loaded before the two taps.
        idleUntil { water.binding.tvWaterCups.text.startsWith("0 ") }
        water.binding.btnDrink.performClick()
        // The second tap comes straight after the first, with no idle, yet both cups must be
        // stored.
        water.binding.btnDrink.performClick()
        idleUntil { water.binding.tvWaterCups.text.startsWith("2 ") }
        val cups = runBlocking { SQLDatabase.getInstance().drinkWaterDao().query(System.currentTimeMillis() - 86_400_000L) }.sumOf { it.cups }
        assertEquals(2, cups)
    }
}
