package com.melrivan.sleep

import android.os.Looper
import android.view.View
import app.common.MmkvStore
import app.common.TimeUtils
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.activity.sleep.ResourceCallback
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import settings.AppSettings
import strings.StringDecoder
import tools.idleUntil
import tools.runClockUntil
import tools.ServerTest
import java.util.concurrent.TimeUnit
import tools.resetDatabase

@RunWith(RobolectricTestRunner::class)
class SleepHomeTest : ServerTest() {

    private var controller: ActivityController<SleepHomeActivity>? = null

    @After
    fun close() {
        controller?.destroy()
        AppSettings.sleepMonitorDelay = -1L
        AppSettings.bedtimeAlarmEnabled = true
        AppSettings.wakeupAlarmEnabled = true
        resetDatabase()
    }

    /** Runs the main looper, its clock moving on (the loading page's animations take time), until [done] holds. */
    @Test
    fun aNightStartsAndEndsOnTheSleepHomePage() {
        MmkvStore.putBoolean(StringDecoder.decode("", ""), true, false) // the bedtime tip was seen
        controller = Robolectric.buildActivity(SleepHomeActivity::class.java).setup()
        val activity = controller!!.get()
        val home = activity.binding.layoutSleepHome

        // the home page lists the server's noises
        runClockUntil { (home.noiseList.adapter?.itemCount ?: 0) > 0 }

        // start: the loading page plays, then the monitoring page shows and the night is stored as it starts
        home.btnStart.performClick()
        runClockUntil { ResourceCallback.isStarted() && activity.isMonitoring && activity.analyzingBinding.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.root.visibility)
        val dao = SQLDatabase.getInstance().sleepDao()
        runClockUntil { runBlocking { dao.query(AppSettings.currentSleepId) } != null }
        val sleepId = AppSettings.currentSleepId
        assertEquals(0L, runBlocking { dao.query(sleepId)!!.endTime })

        // wake up: the night ends and is kept, and the home page is back
        activity.analyzingBinding.sleepStopBtn.performClick()
        assertFalse(ResourceCallback.isStarted())
        assertEquals(View.VISIBLE, home.root.visibility)
        runClockUntil { runBlocking { dao.query(sleepId)!!.endTime } > 0 }
    }

    @Test
    fun aWakeUpTimeWithinHalfAnHourAsksBeforeTheNightStarts() {
        AppSettings.bedtimeAlarmEnabled = false
        AppSettings.setWakeTime(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10))
        controller = Robolectric.buildActivity(SleepHomeActivity::class.java).setup()
        val activity = controller!!.get()
        activity.binding.layoutSleepHome.btnStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CommonTipDialog })
        assertFalse(ResourceCallback.isStarted())

        // the times compare as times of day, across midnight too
        assertFalse(activity.isIntervalEnough(TimeUtils.timeOf(23, 50), TimeUtils.timeOf(0, 10)))
        assertTrue(activity.isIntervalEnough(TimeUtils.timeOf(23, 0), TimeUtils.timeOf(7, 0)))
    }

    @Test
    fun theWakeUpAlarmSwitchedOffStaysHiddenOnTheHomeAndMonitoringPages() {
        AppSettings.wakeupAlarmEnabled = false
        controller = Robolectric.buildActivity(SleepHomeActivity::class.java).create()
        val activity = controller!!.get()
        // each page sets its rows again once its background step is back on the main looper, which has not run yet
        val home = activity.binding.layoutSleepHome
        home.btnStart.visibility = View.INVISIBLE
        idleUntil { home.btnStart.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.alarm.visibility)

        val alarm = activity.analyzingBinding.layoutAlarm
        alarm.visibility = View.INVISIBLE
        idleUntil { alarm.visibility != View.INVISIBLE }
        assertEquals(View.GONE, alarm.visibility)
    }
}
