/*
 * Checks the sleep report push against Room data stored in each test. One path posts the report
 * notification, takes the activity intent out of its full-screen PendingIntent and opens that
 * screen. The other paths build the screens directly to check a night without classify events and
 * the empty and filled report pages. Every opened controller, the static PushTaskStore task list
 * and the database are reset after each test, so no test sees another's screens, tasks or nights.
 */
package com.melrivan.sleep

import android.app.Notification
import android.os.Looper
import app.notification.NotificationHelper
import app.notification.PushTask
import app.notification.PushTaskStore
import app.notification2.BelreDexNotification
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import app.common.TimeUtils
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.activity.alarm.BelreDexPushActivity
import com.melrivan.ui.activity.sleep.BelreDexActivity
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import time.Clock
import tools.resetDatabase
import tools.idleUntil

@RunWith(RobolectricTestRunner::class)
class SleepReportPushTest {

    /**
     * Every activity a test builds is added here so that close() can shut it, even when an
     * assertion fails midway.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun close() {
        controllers.forEach { it.close() }
        // PushTaskStore.activeTasks is a static list that outlives the test, so the task added
        // below would otherwise carry into the next test.
        PushTaskStore.activeTasks.clear()
        resetDatabase()
    }

    @Test
    fun theReportPushShowsLastNightFromTheDatabase() {
        // Today at 07:00, so with the 7 h span below the night runs from 00:00 to 07:00.
        val end = TimeUtils.millisAt(Clock.now(), 7, 0)
        val start = end - 7 * 3_600_000L
        val dao = SQLDatabase.getInstance().sleepDao()
        runBlocking {
            // The insert returns the stored rows' ids; the single night's id links the classify
            // events to it.
            val id = dao.insertOrUpdateSleepEntity(SleepEntity(start, end, false)).first()
            dao.insertOrUpdateSleepClassifyEvent(
                SleepClassifyEventEntity(id, 90, 1, start + 3_600_000L, 1),
                SleepClassifyEventEntity(id, 40, 1, start + 7_200_000L, 2)
            )
        }
        // the report's notification opens the screen (its full-screen intent, for a push task shown full screen)
        PushTaskStore.activeTasks.add(PushTask(PushObject.SLEEP_REPORT, 1, null))
        // The test then waits on the notification manager shadow rather than assuming the post
        // happens synchronously.
        BelreDexNotification(Ktx.app, 80, "7h").showNotification(PushObject.SLEEP_REPORT, notice = PushSource.Normal)
        idleUntil { shadowOf(NotificationHelper.manager).getNotification(PushObject.SLEEP_REPORT.notifyId) != null }
        val posted: Notification? = shadowOf(NotificationHelper.manager).getNotification(PushObject.SLEEP_REPORT.notifyId)
        // Robolectric keeps the Intent a PendingIntent was made from, which lets the test open
        // exactly the screen the notification would launch.
        val opened = shadowOf(posted!!.fullScreenIntent).savedIntent
        assertEquals(BelreDexPushActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(BelreDexPushActivity::class.java, opened).setup().also { controllers += it }.get()
        // The screen fills its views asynchronously, so the test waits for the end time before
        // reading any field.
        idleUntil { !activity.binding.tvEndTime.text.isNullOrEmpty() }
        assertEquals(TimeUtils.format(start), activity.binding.tvStartTime.text.toString())
        assertEquals(TimeUtils.format(end), activity.binding.tvEndTime.text.toString())
        // The chart values are the events' confidences scaled to fractions: 90 becomes 0.9f and 40
        // becomes 0.4f, in event order.
        assertEquals(listOf(0.9f, 0.4f), activity.binding.sleepChart.values)
    }

    @Test
    fun theReportPushClosesForANightWithoutStages() {
        val end = TimeUtils.millisAt(Clock.now(), 7, 0)
        runBlocking { SQLDatabase.getInstance().sleepDao().insertOrUpdateSleepEntity(SleepEntity(end - 7 * 3_600_000L, end, false)) }
        // A night exists but has no classify events; the screen is built with no intent extras and
        // is expected to finish itself.
        val activity = Robolectric.buildActivity(BelreDexPushActivity::class.java).setup().also { controllers += it }.get()
        idleUntil { activity.isFinishing }
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun theSleepReportShowsTheLastNightOrItsEmptyPage() {
        // With an empty database the report is expected to show its empty layout.
        val empty = Robolectric.buildActivity(BelreDexActivity::class.java).setup().also { controllers += it }.get()
        idleUntil { empty.binding.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.binding.emptyLayout.visibility)

        // The end is 06:30 today and the start is 8 h earlier, so 22:30 the evening before.
        val end = TimeUtils.millisAt(Clock.now(), 6, 30)
        val start = end - 8 * 3_600_000L
        runBlocking {
            val dao = SQLDatabase.getInstance().sleepDao()
            val id = dao.insertOrUpdateSleepEntity(SleepEntity(start, end, false)).first()
            dao.insertOrUpdateSleepClassifyEvent(
                SleepClassifyEventEntity(id, 90, 1, start + 3_600_000L, 1),
                SleepClassifyEventEntity(id, 40, 1, start + 7_200_000L, 2)
            )
        }
        val report = Robolectric.buildActivity(BelreDexActivity::class.java).setup().also { controllers += it }.get()
        idleUntil { !report.binding.sleepQuality.text.isNullOrEmpty() }
        // The quality is the mean of the two confidences: (90 + 40) / 2 = 65.
        assertEquals("65", report.binding.sleepQuality.text.toString())
        assertEquals(listOf(0.9f, 0.4f), report.binding.sleepChart.values)
        assertEquals(TimeUtils.format(start), report.binding.sleepTime.text.toString())
        assertEquals(TimeUtils.format(end), report.binding.wakeupTime.text.toString())
    }
}
