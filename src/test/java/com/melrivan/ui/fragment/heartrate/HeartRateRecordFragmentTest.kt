/*
 * Seeds heart-rate readings through the DAO, then drives the record screen, its history, a
 * reading's details page and its delete confirmation. Every ActivityController goes into opened,
 * so close() can tear it down before the database is reset. The details intent captured from the
 * list click is reused later to build the details activity, so the first test covers the full path
 * from listing to a confirmed delete. Rows are located by their index in the adapter's data plus
 * headerLayoutCount, because headers sit ahead of data in the RecyclerView.
 */
package com.melrivan.ui.fragment.heartrate

import android.view.View
import app.data.RecordStatusHolder.RecordStatus
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.model.DataType
import com.melrivan.ui.activity.heartrate.HeartRateRecordActivity
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.melrivan.ui.adapter.HeartRateRecordAdapter
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.adapter.HeartRateRecordAdapter.HeartRateItem
import com.melrivan.ui.activity.heartrate.HeartRateHistoryActivity
import com.melrivan.ui.activity.heartrate.HeartRateHistorySelectListener
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** The heart-rate record page lists the month's readings, newest first, with the chart's bars, and opens one to edit; a confirmed delete removes it. */
@RunWith(RobolectricTestRunner::class)
class HeartRateRecordFragmentTest {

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
            // The resting reading, 58 with id 1, is a day older than the running reading, 120 with
            // id 2.
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(
                HeartRateEntity(1, 0, 58, RecordStatus.RESTING.code, now - 86_400_000L),
                HeartRateEntity(2, 0, 120, RecordStatus.RUNNING.code, now)
            )
        }
        HeartRateRecordActivity.start(app)
        val activity = Robolectric.buildActivity(HeartRateRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HeartRateRecordFragment>().single()
        idleUntil { fragment.viewModel.state.value != null }

        val state = fragment.viewModel.state.value!!
        // The chart runs oldest to newest, 58 then 120, while the list below runs newest first.
        assertEquals(listOf(58f, 120f), state.chartEntries.map { it.value })
        // 89 equals (58 + 120) / 2, the mean of the two seeded readings.
        assertEquals(89, state.yearValue)
        val adapter = fragment.binding.recyclerView.adapter as HeartRateRecordAdapter
        val readings = adapter.data.map { it as HeartRateItem }.filter { it.type == DataType.Data }
        assertEquals(listOf(120, 58), readings.map { it.entity!!.bmpValue })
        assertEquals("120", fragment.simpleDataBinding.tvValue.text.toString())

        // readings[1] is the 58 reading with id 1; its details intent is kept in details and
        // reused below to open the page.
        shownRow(fragment.binding.recyclerView, adapter.headerLayoutCount + adapter.data.indexOf(readings[1])).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(HeartRateRecordDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1L, details.getLongExtra(HeartRateRecordDetailsActivity.EXTRA_RECORD_ID, -1L))

        // The "more" row opens the history, which lists every reading and filters them by state
        shownRow(fragment.binding.recyclerView, adapter.headerLayoutCount + adapter.data.indexOfFirst { (it as HeartRateItem).type == DataType.More }).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val history = Robolectric.buildActivity(HeartRateHistoryActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val rows = { (history.binding.recordList.adapter as HeartRateRecordAdapter).data.map { (it as HeartRateItem).entity!!.bmpValue } }
        idleUntil { rows().size == 2 }
        assertEquals(listOf(120, 58), rows())
        // The callback is built from the first list of the history's pair and given choice 1,
        // after which only the resting 58 reading is expected to remain.
        HeartRateHistorySelectListener(history, history.viewModel.history.value!!.first.toList())(1)
        idleUntil { rows().size == 1 }
        assertEquals(listOf(58), rows())

        // This is built from the intent captured by the row click above, so the page loads record
        // 1 and shows 58.
        val page = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, details).setup().also { opened += it }.get()
        idleUntil { page.binding.tvValue.text.toString() == "58" }
        // The toolbar's right menu opens a CommonTipDialog; its tv_ok confirms the delete, and the
        // page then finishes.
        page.toolbarBinding.tvRightMenu.performClick()
        idleUntil { page.supportFragmentManager.fragments.any { it is CommonTipDialog } }
        page.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().requireDialog().findViewById<View>(R.id.tv_ok)!!.performClick()
        idleUntil { page.isFinishing }
        // After the confirmed delete, only the 120 reading is left among the effective rows.
        assertEquals(listOf(120), runBlocking { SQLDatabase.getInstance().heartRateDao().queryAllEffective() }.map { it.bmpValue })
    }

    @Test
    fun aRecreatedPageKeepsOneRecordFragment() {
        val controller = Robolectric.buildActivity(HeartRateRecordActivity::class.java).setup().also { opened += it }
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<HeartRateRecordFragment>().size)
    }

    @Test
    fun deletingTheLastReadingEmptiesTheList() {
        runBlocking { SQLDatabase.getInstance().heartRateDao().insertOrUpdate(HeartRateEntity(1, 0, 70, RecordStatus.RESTING.code, System.currentTimeMillis())) }
        val activity = Robolectric.buildActivity(HeartRateRecordActivity::class.java).setup().also { opened += it }.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HeartRateRecordFragment>().single()
        idleUntil { fragment.viewModel.state.value?.hasData == true }
        runBlocking { SQLDatabase.getInstance().heartRateDao().deleteAll() }
        // The rows were removed directly through the DAO, so reload() makes the fragment query
        // again and reach hasData false.
        fragment.reload()
        idleUntil { fragment.viewModel.state.value?.hasData == false }
        assertEquals(0, (fragment.binding.recyclerView.adapter as HeartRateRecordAdapter).data.size)
    }
}
