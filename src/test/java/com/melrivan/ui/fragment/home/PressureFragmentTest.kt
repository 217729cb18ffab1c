/*
 * Stores two blood-pressure readings a day apart, opens PressureRecordActivity and checks what
 * PressureFragment shows. The fragment's view model fills chartEntries asynchronously, so the test
 * waits for that value first. After that come the summary texts reached by tapping ivRight, and
 * the list rows, one of which opens the edit screen. A second test recreates the activity and
 * counts the record fragments afterwards.
 */
package com.melrivan.ui.fragment.home

import android.os.Looper
import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.model.DataType
import com.melrivan.model.PressureBean
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import com.melrivan.ui.adapter.PressureAdapter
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
import java.time.Duration
import tools.resetDatabase

/** The blood-pressure record page lists the month's readings with their summaries and bars, and opens one to edit. */
@RunWith(RobolectricTestRunner::class)
class PressureFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    /**
     * Moves both the wall clock and the looper's clock 600 ms forward before tapping, so a
     * time-based repeat guard on the button, whichever clock it reads, lets the tap through.
     */
    private fun next(fragment: PressureFragment) {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        fragment.simpleDataBinding.ivRight.performClick()
    }

    @Test
    fun listsTheReadingsAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        runBlocking {
            // Reading 1 is 110/70 from a day ago and reading 2 is 150/95 from now.
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(
                BloodPressureEntity(1, 0, 110, 70, 60, now - 86_400_000L),
                BloodPressureEntity(2, 0, 150, 95, 80, now)
            )
        }
        val activity = Robolectric.buildActivity(PressureRecordActivity::class.java).setup().also { opened += it }.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        idleUntil { fragment.viewModel.chartEntries.value != null }

        // Chart entries come out oldest first, each one holding the upper and lower values of a
        // reading.
        assertEquals(listOf(110f to 70f, 150f to 95f), fragment.viewModel.chartEntries.value!!.map { it.startValue to it.endValue })
        assertEquals("150/95", fragment.simpleDataBinding.tvValue.text.toString())
        next(fragment)
        assertEquals("150/95", fragment.simpleDataBinding.tvValue.text.toString())
        next(fragment)
        assertEquals("110/70", fragment.simpleDataBinding.tvValue.text.toString())
        next(fragment)
        // The third tap shows the mean of both readings: (110 + 150) / 2 = 130 and (70 + 95) / 2 =
        // 82.5, shown as 82.
        assertEquals("130/82", fragment.simpleDataBinding.tvValue.text.toString())

        val adapter = fragment.binding.recyclerView.adapter as PressureAdapter
        // adapter.data also holds rows that are not readings, so only the DataType.Data rows are
        // compared.
        val readings = adapter.data.filter { it.type == DataType.Data }
        // List rows are newest first: the 150 reading comes before the 110 one.
        assertEquals(listOf(150, 110), readings.map { it.blood!!.contract })
        // The adapter's positions count header views before data, so headerLayoutCount is added to
        // the data index of the older reading.
        shownRow(fragment.binding.recyclerView, adapter.headerLayoutCount + adapter.data.indexOf(readings[1])).findViewById<View>(R.id.cl_item)!!.performClick()
        // The start is recorded on the application's shadow, not the activity's.
        assertEquals(AddPressureActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRecreatedPageKeepsOneRecordFragment() {
        val controller = Robolectric.buildActivity(PressureRecordActivity::class.java).setup().also { opened += it }
        controller.recreate()
        // If the restored fragment were kept and a new one added on recreate, the count would be
        // 2.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<PressureFragment>().size)
    }
}
