/*
 * Opens SugarResultActivity on a single stored glucose reading, passed as Gson JSON in the intent,
 * and waits for the page's chart to receive data. The database is reset after the test, and the
 * controller is destroyed in finally even when the wait fails.
 */
package com.melrivan.ui.activity.result

import android.content.Intent
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import strings.StringDecoder
import tools.idleUntil
import tools.resetDatabase

/** The glucose result page loads the month's readings off the main thread and fills its chart. */
@RunWith(RobolectricTestRunner::class)
class SugarResultActivityTest {

    @After
    fun close() = resetDatabase()

    @Test
    fun theChartIsFilled() {
        // A fasting reading taken now falls in the current month, so the chart has something to
        // show.
        val entity = BloodGlucoseEntity(1, 0, 95f, BloodGlucoseRecord.FASTING.code, System.currentTimeMillis())
        runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(entity) }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SugarResultActivity::class.java).putExtra(StringDecoder.decode("", ""), GsonUtils.toJson(entity))
        val controller = Robolectric.buildActivity(SugarResultActivity::class.java, intent).setup()
        try {
            val chart = controller.get().viewBinding().viewBarchart.viewChart
            // The readings are loaded off the main thread, so dataList stays empty until idleUntil
            // has run the looper long enough.
            idleUntil { chart.dataList.isNotEmpty() }
            assertTrue(chart.dataList.isNotEmpty())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
