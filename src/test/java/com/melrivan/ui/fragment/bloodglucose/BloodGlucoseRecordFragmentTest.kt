package com.melrivan.ui.fragment.bloodglucose

import android.os.Looper
import android.view.View
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.model.DataType
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter.BloodGlucoseItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.resetDatabase

/** The blood-glucose record page lists the month's readings, newest first, and opens one to edit. */
@RunWith(RobolectricTestRunner::class)
class BloodGlucoseRecordFragmentTest {

    @After
    fun close() = resetDatabase()

    private fun settle(until: () -> Boolean) {
        repeat(100) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheReadingsAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        runBlocking {
            val dao = SQLDatabase.getInstance().bloodGlucoseDao()
            dao.insertOrUpdate(BloodGlucoseEntity(1, 0, 90f, BloodGlucoseRecord.AFTER_MEAL.code, now - 86_400_000L))
            dao.insertOrUpdate(BloodGlucoseEntity(2, 0, 130f, BloodGlucoseRecord.FASTING.code, now))
        }
        BloodGlucoseRecordActivity.start(app)
        val activity = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single()
        settle { fragment.viewModel.uiState.value != null }

        val readings = fragment.adapter.data.map { it as BloodGlucoseItem }.filter { it.type == DataType.Data }
        assertEquals(listOf(130f, 90f), readings.map { it.entity!!.bloodGlucoseValue })
        assertEquals("130", fragment.simpleDataBinding.tvBloodGlucoseSimpleValue.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.addButton.visibility)

        fragment.adapter.getOnItemClickListener()!!.onItemClick(fragment.adapter, View(activity), fragment.adapter.data.indexOf(readings[1]))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BloodGlucoseRecordDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(1L, opened.getLongExtra(BloodGlucoseRecordDetailsActivity.EXTRA_RECORD_ID, -1L))
    }
}
