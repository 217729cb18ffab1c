/*
 * Robolectric tests of the alarm flow: saving a wake-up time from the clock settings screen, and
 * the full-screen alarm ringing until it is closed. Each test starts a plain host activity and
 * calls a screen's start method on it. It then builds that screen from the intent Robolectric
 * recorded, so the launch path and its extras are exercised too. Results are read from
 * AppSettings, the shadow AlarmManager and NotifyHelper's player.
 */
package com.melrivan.sleep

import android.app.Activity
import android.app.AlarmManager
import android.media.RingtoneManager
import app.belredex.NotifyHelper
import app.common.TimeUtils
import com.frame.mvvm.base.Ktx
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import settings.AppSettings
import time.Clock
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlarmClockTest {

    /** A ringing alarm (its static player and vibration) left by a failed test would go on into the next tests. */
    @After
    fun stopAlarm() = NotifyHelper.reset()

    @Test
    fun anAlarmSavedInTheClockSettingsIsScheduledAtItsTime() {
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        SleepClockSettingActivity.start(app, SleepClockSettingActivity.AlarmMode.WAKE_UP)
        // nextStartedActivity returns the intent that SleepClockSettingActivity.start sent, so the
        // built screen gets the same extras, here the WAKE_UP mode.
        val activity = Robolectric.buildActivity(SleepClockSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.binding.firstPicker.value = 6
        activity.binding.secondPicker.value = 40
        activity.binding.saveText.performClick()
        assertEquals(6, TimeUtils.hourOf(AppSettings.wakeTime))
        assertEquals(40, TimeUtils.minuteOf(AppSettings.wakeTime))
        val today = TimeUtils.millisAt(Clock.now(), 6, 40)
        // The expected trigger is the next 6:40: today's if it is still ahead, otherwise
        // tomorrow's. For example, at 07:00 today's 6:40 has passed, so the alarm is expected at
        // 6:40 the next day.
        val next = if (today > Clock.now()) today else TimeUtils.millisAt(Clock.now() + TimeUnit.DAYS.toMillis(1), 6, 40)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // The check uses any because other alarms may also be scheduled; only one that fires
        // exactly at next is required.
        assertTrue(alarms.any { it.triggerAtTime == next })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFullScreenAlarmRingsUntilItIsClosed() {
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it. This registers the default alarm sound as 60,000 ms long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(60000, 0))
        AppSettings.detectReportState = (1..7).toList()
        AppSettings.detect_state_period = (1..7).toList()
        AppSettings.wakeAlarmKeepScreenOn = true
        AppSettings.sleepPushKeepScreenOn = true
        NotifyHelper.showSleepNotification(Ktx.app, null)
        FullClockAlarmActivity.start(app, SleepClockSettingActivity.AlarmMode.WAKE_UP)
        val controller = Robolectric.buildActivity(FullClockAlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue(NotifyHelper.player!!.isPlaying)
        controller.get().binding.ivClose.performClick()
        assertTrue(controller.get().isFinishing)
        // isFinishing only marks the screen. The lifecycle is driven by hand through to destroy,
        // and only after that is the player expected to be null.
        controller.pause().stop().destroy()
        assertNull(NotifyHelper.player)
    }
}
