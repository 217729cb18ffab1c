/*
 * Robolectric test that fills CreateTreatmentActivity through its bottom-sheet dialogs and time
 * entries, saves it, opens the TreatmentListActivity the save starts, and marks a dose on
 * MarkTreatmentActivity. Results are read straight from the database through treatments(), and
 * each step waits with idleUntil for dialogs or rows that arrive asynchronously. After the test
 * every controller is destroyed and the database reset, so no stored treatment reaches another
 * test.
 */
package com.melrivan.ui.activity.medication

import android.os.Looper
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.MarkState
import com.melrivan.db.entity.Frequency
import com.melrivan.ui.dialog.MedicineFrequencyBottomDialog
import com.melrivan.ui.dialog.MedicineInfoBottomDialog
import com.melrivan.ui.dialog.PickTimeBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.idleUntil
import tools.resetDatabase

/** A treatment is refused without a name, saved with its frequency, medicine and two daily times (a third removed through the picker's clear button), listed, and a dose marked taken. */
@RunWith(RobolectricTestRunner::class)
class TreatmentFlowTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    /**
     * Blocks the test thread on Dispatchers.IO while the DAO returns every stored treatment with
     * its medicines, times and marks.
     */
    private fun treatments() = runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().treatmentsDao().query() }

    @Test
    fun createListAndMark() {
        val app = RuntimeEnvironment.getApplication()
        val create = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup().also { opened += it }.get()
        create.binding.tvAddMedicine.performClick()
        // The dialog is added by a fragment transaction, so the test waits until it is attached
        // before reading its binding.
        idleUntil { create.supportFragmentManager.fragments.any { it is MedicineInfoBottomDialog } }
        val dialog = create.supportFragmentManager.fragments.filterIsInstance<MedicineInfoBottomDialog>().single()
        dialog.binding!!.etMedicineName.setText("Vitamin D")
        dialog.binding!!.etOnce.setText("1")
        dialog.binding!!.etUnit.setText("pill")
        dialog.binding!!.tvConfirm.performClick()
        create.binding.tvFrequency.performClick()
        idleUntil { create.supportFragmentManager.fragments.any { it is MedicineFrequencyBottomDialog } }
        // tvWorkday picks Frequency.WORKDAY, which the saved row is checked for below.
        create.supportFragmentManager.fragments.filterIsInstance<MedicineFrequencyBottomDialog>().single().binding!!.tvWorkday.performClick()
        // Times are passed as a time of day in milliseconds: 8 × 3,600,000 = 28,800,000 is 08:00,
        // and 20 × 3,600,000 is 20:00.
        TimeEntryListener(null, -1, create).invoke(8 * 3_600_000L)
        TimeEntryListener(null, -1, create).invoke(20 * 3_600_000L)
        // 28,830,000 ms is 08:00:30, inside the same minute as 08:00.
        TimeEntryListener(null, -1, create).invoke(8 * 3_600_000L + 30_000L)
        assertEquals(2, create.timeAdapter.items.size) // the same minute again is refused
        // A listed time opens in the picker, whose clear button removes it
        TimeEntryListener(null, -1, create).invoke(12 * 3_600_000L)
        // 12:00 becomes index 2 after 08:00 and 20:00, as the list keeps insertion order; clicking
        // position 2 opens the picker on it, and its removal leaves the first two.
        create.timeAdapter.getOnItemClickListener()!!.onItemClick(create.timeAdapter, create.binding.rvTime, 2)
        idleUntil { create.supportFragmentManager.fragments.any { it is PickTimeBottomDialog } }
        create.supportFragmentManager.fragments.filterIsInstance<PickTimeBottomDialog>().single().binding!!.deleteButton.performClick()
        assertEquals(listOf(8 * 3_600_000L, 20 * 3_600_000L), create.timeAdapter.items.map { it.time })

        // Without a name the treatment is refused and nothing is stored
        create.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, treatments().size)
        // peekNextStartedActivity leaves the queue untouched, so the start made by the later save
        // is still there for nextStartedActivity.
        assertNull(shadowOf(app).peekNextStartedActivity())

        create.binding.etName.setText("Morning and evening")
        create.binding.btnSave.performClick()
        // The test waits for the screen the save starts before reading the database.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val saved = treatments().single()
        assertEquals(listOf("Vitamin D"), saved.medicationInfoList.map { it.name })
        assertEquals(Frequency.WORKDAY, saved.treatment.frequency)
        // Sorted because the stored order of the times is not part of the check.
        assertEquals(listOf(8 * 3_600_000L, 20 * 3_600_000L), saved.medicationTimeList.map { it.time }.sorted())

        val list = Robolectric.buildActivity(TreatmentListActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        idleUntil { list.getTreatmentAdapter().data.isNotEmpty() }
        assertEquals("Morning and evening", list.getTreatmentAdapter().data.single().treatment.name)

        val listed = list.getTreatmentAdapter().data.single()
        MarkTreatmentActivity.start(list, listed.medicationTimeOnList!!.first() to listed)
        val mark = Robolectric.buildActivity(MarkTreatmentActivity::class.java).setup().also { opened += it }.get()
        mark.binding.btnConfirm.performClick()
        // markList may be null until a mark exists, hence orEmpty.
        idleUntil { treatments().single().markList.orEmpty().isNotEmpty() }
        assertEquals(MarkState.MARK, treatments().single().markList!!.single().state)
    }
}
