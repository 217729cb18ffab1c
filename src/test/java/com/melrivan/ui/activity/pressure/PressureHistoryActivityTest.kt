/*
 * Robolectric test that stores one reading, opens PressureHistoryActivity, waits for its adapter,
 * checks the listed contract value and level, and clicks the row to start AddPressureActivity; the
 * database is reset after the test.
 */
package com.melrivan.ui.activity.pressure

import android.os.Looper
import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.ui.adapter.PressureAdapter
import health.BloodPressureHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.resetDatabase
import tools.idleUntil
import tools.shownRow

/** The blood-pressure history lists the stored readings, each classified by its level, and opens one. */
@RunWith(RobolectricTestRunner::class)
class PressureHistoryActivityTest {

    @After
    fun close() = resetDatabase()

    @Test
    fun storedReadingsAreListedAtTheirLevel() {
        runBlocking {
            // Stored before the screen opens so its first load finds it.
            SQLDatabase.getInstance().bloodPressureDao()
                .insertOrUpdate(BloodPressureEntity(contract = 150, diastole = 85, pulse = 72, addTimeStamp = System.currentTimeMillis()))
        }
        val controller = Robolectric.buildActivity(PressureHistoryActivity::class.java).setup()
        try {
            val activity = controller.get()
            val adapter = activity.binding.viewRecent.adapter as PressureAdapter
            idleUntil { adapter.data.isNotEmpty() }

            // The level on the listed row matches the LEVEL_5 that BloodPressureHelper gives
            // 150/85.
            assertEquals(listOf(150 to BloodPressureHelper.Level.LEVEL_5), adapter.data.map { it.blood?.contract to it.blood?.level })
            // The row is drawn below the header and opens the reading to edit
            shownRow(activity.binding.viewRecent, adapter.headerLayoutCount).findViewById<View>(R.id.cl_item)!!.performClick()
            assertEquals(AddPressureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
