/*
 * Stores one fasting blood-glucose reading, opens MainActivity on the Dashboard tab and checks
 * MoreFragment's cards. The card values load asynchronously after the activity starts, so the test
 * waits for the reading's text before asserting anything. Each card tap should start its records
 * screen, checked one start at a time. close() destroys the controllers and resets the database so
 * the stored reading does not reach other tests.
 */
package com.melrivan.ui.fragment.home

import android.view.View
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.heartrate.HeartRateRecordActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainActivity.MainTab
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

/** The measure tab: the latest readings on their cards (the home type's own card hidden), each card opening its records. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    @Test
    fun showsTheLatestReadingAndItsCardsOpenTheirRecords() {
        runBlocking {
            // The reading is stored before the activity is built, so it is already there when the
            // dashboard first loads its values.
            SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(
                BloodGlucoseEntity(1, 0, 95f, BloodGlucoseRecord.FASTING.code, System.currentTimeMillis())
            )
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }
        val activity = controller.get()
        // smoothScroll false moves to the Dashboard page at once, so the MoreFragment lookup on
        // the next line can find it.
        activity.binding.viewPager.setCurrentItem(activity.tabs.indexOf(MainTab.DASHBOARD), false)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        val binding = fragment.binding
        // The 95f value is shown through Float formatting as "95.0", and this is the text that is
        // waited for.
        idleUntil { binding.bloodGlucoseLastValue.text.toString() == "95.0" }
        assertEquals("95.0", binding.bloodGlucoseLastValue.text.toString())
        // Only the pressure card is expected hidden here, while the glucose card shows its
        // reading.
        assertEquals(View.GONE, binding.pressureCard.visibility)

        // nextStartedActivity takes one intent off the shadow's queue, so each assert below sees
        // only the start caused by the click just before it.
        val app = shadowOf(activity)
        binding.heartRateCard.performClick()
        assertEquals(HeartRateRecordActivity::class.java.name, app.nextStartedActivity.component!!.className)
        binding.bloodGlucoseCard.performClick()
        assertEquals(BloodGlucoseRecordActivity::class.java.name, app.nextStartedActivity.component!!.className)
        binding.measureNowLayout.performClick()
        assertEquals(HeartRateActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
