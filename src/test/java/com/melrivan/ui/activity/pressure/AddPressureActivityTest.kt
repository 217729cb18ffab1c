/*
 * Robolectric test that enters a reading on AddPressureActivity in ADD mode, saves it and follows
 * the save to PressureResultActivity. It checks the level text, the stored row and the level
 * BloodPressureHelper gives it, then the result page. Both screens are destroyed and the database
 * reset after the test.
 */
package com.melrivan.ui.activity.pressure

import android.content.Intent
import android.os.Looper
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.activity.result.PressureResultActivity
import health.BloodPressureHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.idleUntil
import tools.resetDatabase

/** A blood-pressure reading entered on AddPressureActivity is stored and shown at its level, and its result page explains the level. */
@RunWith(RobolectricTestRunner::class)
class AddPressureActivityTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        screens.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    @Test
    fun aReadingIsSavedAtItsLevel() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AddPressureActivity::class.java)
            .putExtra(AddPressureActivity.EXTRA_MODE, AddPressureActivity.LaunchMode.ADD.name)
        val add = Robolectric.buildActivity(AddPressureActivity::class.java, intent).setup().also { screens += it }
        val activity = add.get()
        activity.binding.npContract.value = 150
        activity.binding.npDiastole.value = 85
        activity.binding.npPulse.value = 72
        activity.binding.saveView.performClick()
        // Saving finishes the activity, so the test waits on isFinishing before reading anything.
        idleUntil { activity.isFinishing }

        assertEquals(app.getString(R.string.blood_pressure_level_stage2), activity.binding.tvLevel.text.toString())
        val stored = runBlocking { SQLDatabase.getInstance().bloodPressureDao().queryAllEffective() }
        assertEquals(listOf(Triple(150, 85, 72)), stored.map { Triple(it.contract, it.diastole, it.pulse) })
        // classify returns a pair; its first part for 150/85 is LEVEL_5, the level shown above as
        // the stage-2 text.
        assertEquals(BloodPressureHelper.Level.LEVEL_5, BloodPressureHelper.classify(stored[0]).first)
        assertTrue(activity.isFinishing)

        // The save also started the result page, built below from that intent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PressureResultActivity::class.java.name, opened.component?.className)
        val resultPage = Robolectric.buildActivity(PressureResultActivity::class.java, opened).setup().also { screens += it }
        val result = resultPage.get()
        // The result page fills asynchronously; the test waits until tvTotal has text.
        idleUntil { result.binding.viewIndex.viewContent.tvTotal.text.isNotEmpty() }
        assertEquals(app.getString(R.string.blood_pressure_level_stage2), result.binding.tvExplain1.text.toString())
        // tvTotal reads 1 with the one stored reading.
        assertEquals("1", result.binding.viewIndex.viewContent.tvTotal.text.toString())
    }
}
