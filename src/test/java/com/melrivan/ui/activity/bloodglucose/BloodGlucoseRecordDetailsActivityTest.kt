/*
 * Walks one reading through add, result, edit and delete, building each screen from the intent the
 * previous step left on the application's shadow. Every controller is kept in opened, so @After
 * can destroy them all before the database is reset. stored() reads the effective readings through
 * the DAO to check what the screens wrote. Validation is checked by the latest toast, storage by
 * the DAO, and classification by the level title on both the result page and the edit page.
 */
package com.melrivan.ui.activity.bloodglucose

import app.data.BloodGlucoseRecordTypes
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.activity.result.SugarResultActivity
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
import org.robolectric.shadows.ShadowToast
import tools.resetDatabase

/**
 * A blood-glucose reading: refused when empty or out of range, stored with its situation and shown
 * at its level on the result page, shown at its level when opened again, and gone once deleted.
 */
@RunWith(RobolectricTestRunner::class)
class BloodGlucoseRecordDetailsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    /**
     * runBlocking lets the test read the suspending DAO call synchronously between clicks.
     */
    private fun stored() = runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective() }

    @Test
    fun aReadingIsCheckedStoredClassifiedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        BloodGlucoseRecordDetailsActivity.start(app, BloodGlucoseRecordDetailsActivity.LaunchMode.ADD)
        val add = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        add.binding.saveButton.performClick()
        // An empty field is refused before any range check, with its own message.
        assertEquals(app.getString(R.string.glucose_value_empty), ShadowToast.getTextOfLatestToast())
        add.binding.etValue.setText("900")
        add.binding.saveButton.performClick()
        // 900 is above the 630.0 upper bound, so the range message names both ends, 18.0 and
        // 630.0, and nothing is stored.
        assertEquals(app.getString(R.string.glucose_value_range, "18.0", "630.0"), ShadowToast.getTextOfLatestToast())
        assertTrue(stored().isEmpty())

        // The situation is set on the activity directly instead of through its picker; it is
        // stored as FASTING's code.
        add.status = BloodGlucoseRecord.FASTING
        add.binding.etValue.setText("130")
        add.binding.saveButton.performClick()
        // Saving is asynchronous; the add page finishes once the row is written and the result
        // page is started.
        idleUntil { add.isFinishing }
        val saved = stored()
        assertEquals(listOf(130f to BloodGlucoseRecord.FASTING.code), saved.map { it.bloodGlucoseValue to it.bloodGlucoseStatus })
        val result = Robolectric.buildActivity(SugarResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        idleUntil { result.binding.viewIndex.viewContent.tvTotal.text.isNotEmpty() }
        // A reading of 130 taken fasting is expected to fall in the DIABETES level, whose title
        // the result page shows.
        assertEquals(app.getString(BloodGlucoseRecordTypes.Level.DIABETES.titleRes), result.binding.tvExplain1.text.toString())
        // The index card counts the stored readings: one after this save.
        assertEquals("1", result.binding.viewIndex.viewContent.tvTotal.text.toString())

        // EDIT mode is given the stored row's cid, and the page loads the value back from it.
        BloodGlucoseRecordDetailsActivity.start(app, BloodGlucoseRecordDetailsActivity.LaunchMode.EDIT, saved[0].cid)
        val edit = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        idleUntil { edit.binding.etValue.text.isNotEmpty() }
        assertEquals("130", edit.binding.etValue.text.toString())
        assertEquals(app.getString(BloodGlucoseRecordTypes.Level.DIABETES.titleRes), edit.binding.tvLevel.text.toString())

        // In edit mode the toolbar's right menu deletes the reading and closes the page.
        edit.toolbarBinding.tvRightMenu.performClick()
        idleUntil { edit.isFinishing }
        assertTrue(stored().isEmpty())
    }
}
