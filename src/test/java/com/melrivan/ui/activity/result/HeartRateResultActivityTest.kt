/*
 * Opens HeartRateResultActivity on readings stored in the Room database and checks its index card,
 * its explanation text and its article list. The helper open passes the reading as Gson JSON in
 * the intent, and waits until the total count is shown, which marks the counts as loaded. Every
 * controller opened is recorded in opened. The @After method destroys them all and resets the
 * database, so each test starts with no stored readings.
 */
package com.melrivan.ui.activity.result

import android.content.Intent
import app.data.RecordStatusHolder.RecordStatus
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.activity.news.ScienceDetailActivity
import kotlinx.coroutines.Dispatchers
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
import strings.StringDecoder
import stubserver.LocalServer
import tools.idleUntil
import tools.resetDatabase

/**
 * The heart-rate result page counts the stored readings by level on its index card (resting and effort
 * states each by their own bounds), and shows the next explanation of a level once one was read. Under it,
 * the server's science articles are listed, and a tapped one opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateResultActivityTest {

    /**
     * Lets close() destroy every page a test opened, including the second page in the first test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        resetDatabase()
    }

    private fun open(entity: HeartRateEntity): HeartRateResultActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HeartRateResultActivity::class.java).putExtra(StringDecoder.decode("", ""), GsonUtils.toJson(entity))
        val page = Robolectric.buildActivity(HeartRateResultActivity::class.java, intent).setup().also { opened += it }.get()
        // The counts load asynchronously; the total text is empty until they have been filled in.
        idleUntil { page.binding.viewIndex.viewContent.tvTotal.text.isNotEmpty() }
        return page
    }

    @Test
    fun theIndexCountsTheLevelsAndTheExplanationsGoOnInTurn() {
        val now = System.currentTimeMillis()
        // The opened reading is stored along with the others, so it is one of the three that are
        // counted.
        val normal = HeartRateEntity(2, 0, 80, RecordStatus.RESTING.code, now - 1000)
        runBlocking {
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(
                HeartRateEntity(1, 0, 50, RecordStatus.RESTING.code, now - 2000), normal,
                HeartRateEntity(3, 0, 150, RecordStatus.RUNNING.code, now)
            )
        }

        val first = open(normal)
        val index = first.binding.viewIndex.viewContent
        // Three readings, one in each level: the total is "3" and high, normal and low are each
        // "1".
        assertEquals(listOf("3", "1", "1", "1"), listOf(index.tvTotal, index.tvHighCount, index.tvNormalCount, index.tvLowCount).map { it.text.toString() })
        assertEquals(first.getString(R.string.hr_tip_normal), first.binding.tvExplain2.text.toString())

        first.binding.tvViewExplain.performClick()
        // A fresh page for the same reading shows the next explanation, so having read the first
        // one is kept beyond the page that was tapped.
        assertEquals(first.getString(R.string.hr_tip_normal_more), open(normal).binding.tvExplain2.text.toString())
    }

    @Test
    fun theServersArticlesAreListedAndATappedOneOpens() {
        // The article list comes from LocalServer, so it is started before the page opens.
        LocalServer.startForApp()
        val now = System.currentTimeMillis()
        val entity = HeartRateEntity(1, 0, 80, RecordStatus.RESTING.code, now)
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().heartRateDao().insertOrUpdate(entity) }

        val page = open(entity)
        // The adapter fills only once the server's articles arrive.
        idleUntil { page.getAdapter().data.isNotEmpty() }
        // "Why we dream" is the first article the server serves.
        assertEquals("Why we dream", page.getAdapter().data[0].articles?.title)
        val list = page.binding.recyclerScience
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ScienceDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
