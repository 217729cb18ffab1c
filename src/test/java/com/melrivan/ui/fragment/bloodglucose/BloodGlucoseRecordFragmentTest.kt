/*
 * Seeds the blood-glucose table through its DAO, opens the record screen and its history, and
 * checks what each shows and starts. Every launched ActivityController is kept in opened, so
 * close() can pause, stop and destroy it before the database is reset. Activities are first
 * launched the app's way, through a start helper or a row click. They are then built from the
 * intent Robolectric recorded, so they keep the extras they were started with. The list checks
 * keep only DataType.Data items and convert positions with headerLayoutCount, because the adapter
 * also holds header and "more" rows.
 */
package com.melrivan.ui.fragment.bloodglucose

import android.view.View
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.model.DataType
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.melrivan.ui.activity.bloodglucose.SelectRecordCallback
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter.BloodGlucoseItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tools.idleUntil
import tools.shownRow
import tools.resetDatabase

/** The blood-glucose record page lists the month's readings, newest first, and opens one to edit. */
@RunWith(RobolectricTestRunner::class)
class BloodGlucoseRecordFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    @Test
    fun listsTheReadingsAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        runBlocking {
            val dao = SQLDatabase.getInstance().bloodGlucoseDao()
            // Id 1 is 90 after a meal, one day (86,400,000 ms) older than id 2, which is 130
            // fasting now. Newest-first order therefore gives [130, 90].
            dao.insertOrUpdate(BloodGlucoseEntity(1, 0, 90f, BloodGlucoseRecord.AFTER_MEAL.code, now - 86_400_000L))
            dao.insertOrUpdate(BloodGlucoseEntity(2, 0, 130f, BloodGlucoseRecord.FASTING.code, now))
        }
        BloodGlucoseRecordActivity.start(app)
        val activity = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single()
        // The adapter is read only once uiState is non-null, meaning the view model has delivered
        // the loaded readings.
        idleUntil { fragment.viewModel.uiState.value != null }

        val readings = fragment.adapter.data.map { it as BloodGlucoseItem }.filter { it.type == DataType.Data }
        assertEquals(listOf(130f, 90f), readings.map { it.entity!!.bloodGlucoseValue })
        // The summary card shows the newest reading, 130, without the ".0" that a plain Float
        // string would carry.
        assertEquals("130", fragment.simpleDataBinding.tvBloodGlucoseSimpleValue.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.addButton.visibility)

        // readings[1] is the 90 reading; its data index plus the header count gives its
        // RecyclerView position. The started details intent must carry that reading's id, 1.
        shownRow(fragment.binding.recordList, fragment.adapter.headerLayoutCount + fragment.adapter.data.indexOf(readings[1])).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(BloodGlucoseRecordDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1L, details.getLongExtra(BloodGlucoseRecordDetailsActivity.EXTRA_RECORD_ID, -1L))

        // The "more" row opens the history, which lists every reading and filters them by situation
        shownRow(fragment.binding.recordList, fragment.adapter.headerLayoutCount + fragment.adapter.data.indexOfFirst { (it as BloodGlucoseItem).type == DataType.More }).performClick()
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val history = Robolectric.buildActivity(BloodGlucoseHistoryActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val rows = { history.adapter.data.map { (it as BloodGlucoseItem).entity!!.bloodGlucoseValue } }
        idleUntil { rows().size == 2 }
        assertEquals(listOf(130f, 90f), rows())
        // Applies the situation filter through the same callback a choice would use. The value
        // passed is AFTER_MEAL's position in sortedRecords plus one, and only the 90 reading,
        // recorded after a meal, should remain.
        SelectRecordCallback(history, history.viewModel.state.value!!.sortedRecords.toList())(history.viewModel.state.value!!.sortedRecords.indexOf(BloodGlucoseRecord.AFTER_MEAL) + 1)
        idleUntil { rows().size == 1 }
        assertEquals(listOf(90f), rows())
    }

    @Test
    fun aRecreatedPageKeepsOneRecordFragment() {
        val controller = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java).setup().also { opened += it }
        // After the activity is recreated, exactly one record fragment must be present, so the
        // restored fragment is not joined by a second, newly added one.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().size)
    }

    @Test
    fun deletingTheLastReadingOfAnAdFreePageEmptiesTheList() {
        // Ads are switched off only for this test and switched back on in finally, so later tests
        // see the default again.
        AppSettings.adEnabled = false
        try {
            runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(BloodGlucoseEntity(1, 0, 90f, BloodGlucoseRecord.FASTING.code, System.currentTimeMillis())) }
            val activity = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java).setup().also { opened += it }.get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single()
            idleUntil { fragment.viewModel.uiState.value?.hasData == true }
            runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().deleteAll() }
            // The rows are deleted directly through the DAO, so reload() is what makes the
            // fragment query the now empty table.
            fragment.reload()
            idleUntil { fragment.viewModel.uiState.value?.hasData == false }
            // Once hasData is false, the adapter's data holds no item at all, neither readings nor
            // a "more" row.
            assertEquals(0, fragment.adapter.data.size)
        } finally {
            AppSettings.adEnabled = true
        }
    }
}
