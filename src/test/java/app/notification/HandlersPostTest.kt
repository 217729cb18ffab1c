package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.belredex.NotifyHelper
import app.common.MmkvStore
import app.common.TimeUtils
import app.data.NoticeType
import app.data.SleepArticlesRepository
import app.logging.CoroutineScopes
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ColorStyle
import com.melrivan.db.entity.Frequency
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.model.DrinkWaterTime
import com.melrivan.model.NoticeTime
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.water.WaterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import notice.NotificationScheduler
import notify.BasePushImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import stubserver.LocalServer
import tools.idleUntil
import tools.resetDatabase
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The handlers that PushManager creates post their notifications: the reminders when the alarm that
 * NotificationScheduler set at their notice time goes off, the content pushes on unlock.
 */
@RunWith(RobolectricTestRunner::class)
class HandlersPostTest {

    /** A notice time just past, today's (in the first minute of a day, midnight): a reminder posts only for a time of the same day. */
    private val aMinuteAgo get() = System.currentTimeMillis().let { maxOf(it - TimeUnit.MINUTES.toMillis(1), TimeUtils.startOfDay(it)) }

    @After
    fun reset() {
        AppSettings.drinkWaterTimes.clear()
        PushManager.reminders.forEach { it.onReset() }
        // the article pushes block the article they posted
        SleepArticlesRepository.setBlockedIds(emptyList())
        // the alarms' repeated alert (two more after a second each) would open the alarm page in a later test
        CoroutineScopes.backgroundScope.coroutineContext.cancelChildren()
        NotifyHelper.reset()
        resetDatabase()
    }

    /** Runs [handlers] for [trigger] off the main thread while the main looper turns (the handlers post on Main). */
    private fun run(trigger: PushSource, handlers: List<BasePushImpl>): List<BasePushImpl> {
        val job = GlobalScope.async(Dispatchers.IO) { PushManager.run(trigger, handlers) }
        idleUntil { job.isCompleted }
        return job.getCompleted()
    }

    private fun alarmOf(type: PushType) = shadowOf(Ktx.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .singleOrNull { shadowOf(it.operation).savedIntent.getIntExtra("push_type_id", -1) == type.id }

    /** Sets off the alarm scheduled for [type] and returns the notification its handler posted. */
    private fun fire(type: PushType): Notification? {
        alarmOf(type)!!.operation!!.send()
        val manager = shadowOf(NotificationHelper.manager)
        idleUntil { manager.getNotification(type.notifyId) != null }
        return manager.getNotification(type.notifyId)
    }

    @Test
    fun bedtimeAlarmPostsItsFullScreenNotification() {
        AppSettings.bedTime = aMinuteAgo
        AppSettings.bedtimeAlarmEnabled = true
        AppSettings.weekdayFilterEnabled = false
        AppSettings.fullClockAlarmEnabled = true
        NotificationScheduler.scheduleAll()
        val posted = fire(PushObject.SLEEP_GOINGTOBED)
        assertNotNull(posted)
        assertEquals(FullClockAlarmActivity::class.java.name, shadowOf(posted!!.fullScreenIntent).savedIntent.component!!.className)
    }

    @Test
    fun wakeUpAlarmPostsItsFullScreenNotification() {
        AppSettings.wakeTime = aMinuteAgo
        AppSettings.weekdayFilterEnabled = true
        AppSettings.bedtimeAlarmEnabled = false
        NotificationScheduler.scheduleAll()
        val posted = fire(PushObject.SLEEP_WAKEUP)
        assertNotNull(posted)
        assertEquals(FullClockAlarmActivity::class.java.name, shadowOf(posted!!.fullScreenIntent).savedIntent.component!!.className)
    }

    @Test
    fun wakeUpAlarmSwitchedOffOnItsSettingsPageIsNotSet() {
        AppSettings.wakeTime = aMinuteAgo
        AppSettings.wakeupAlarmEnabled = false
        NotificationScheduler.scheduleAll()
        assertNull(alarmOf(PushObject.SLEEP_WAKEUP))
    }

    @Test
    fun waterReminderPostsAndOpensTheWaterScreen() {
        AppSettings.drinkWaterTimes.add(DrinkWaterTime(aMinuteAgo, true))
        AppSettings.markWaterTimesChanged()
        NotificationScheduler.scheduleAll()
        val posted = fire(PushObject.SLEEP_WATER)
        assertNotNull(posted)
        // tapped, the app hands the notification's intent to the handler of its notify id
        val shown = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            PushManager.handlers.getValue(PushObject.SLEEP_WATER.notifyId).handleIntent(shadowOf(posted!!.contentIntent).savedIntent)
            assertEquals(WaterActivity::class.java.name, shadowOf(shown.get()).nextStartedActivity.component!!.className)
        } finally {
            shown.destroy()
        }
    }

    @Test
    fun measureRemindersPostAtTheirNoticeTimes() {
        // saving a notice time sets the reminder's alarm again
        NotificationRepository.saveNotices(NoticeType.HEART_RATE, listOf(NoticeTime(aMinuteAgo, true)))
        assertNotNull(fire(PushObject.SLEEP_HEART_RATE))
        NotificationRepository.saveNotices(NoticeType.PRESSURE, listOf(NoticeTime(aMinuteAgo, true)))
        assertNotNull(fire(PushObject.SLEEP_PRESSURE))
    }

    @Test
    fun measureReminderLaterTakesItOffTheShade() {
        NotificationRepository.saveNotices(NoticeType.HEART_RATE, listOf(NoticeTime(aMinuteAgo, true)))
        val posted = fire(PushObject.SLEEP_HEART_RATE)!!
        // its Later button hands the reminder to the resident service, which puts it off
        posted.bigContentView.apply(Ktx.app, FrameLayout(Ktx.app)).findViewById<View>(R.id.tv_later)!!.performClick()
        val later = shadowOf(Ktx.app).nextStartedService
        val service = Robolectric.buildService(LiveServiceNormal::class.java, later).create().startCommand(0, 1)
        try {
            idleUntil { shadowOf(NotificationHelper.manager).getNotification(PushObject.SLEEP_HEART_RATE.notifyId) == null }
            assertNull(shadowOf(NotificationHelper.manager).getNotification(PushObject.SLEEP_HEART_RATE.notifyId))
        } finally {
            service.destroy()
        }
    }

    @Test
    fun medicationReminderPostsAtASavedTreatmentsTime() {
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        val treatment = TreatmentsWithAll(
            TreatmentEntity("Aspirin", now, now - day, now + day, Frequency.EVERY_DAY, ColorStyle.STYLE_1),
            emptyList(), listOf(MedicationTimeEntity(0, aMinuteAgo, true))
        )
        // saving the treatment sets its reminder's alarm
        runBlocking { SQLDatabase.getInstance().treatmentsDao().insertOrUpdate(arrayOf(treatment)) }
        idleUntil { alarmOf(PushObject.TAKE_MEDICINE) != null }
        val posted = fire(PushObject.TAKE_MEDICINE)!!
        val shown = posted.contentView.apply(Ktx.app, FrameLayout(Ktx.app))
        assertEquals("1", shown.findViewById<TextView>(R.id.tv_count)!!.text.toString())
    }

    @Test
    fun contentPushesPostOnUnlock() {
        LocalServer.startForApp()
        AppSettings.bedTime = 0L
        AppSettings.wakeTime = 0L
        for (handler in PushManager.contents) {
            // past the group and global cooldowns of the push before
            PushManager.lastPushTime = 0L
            MmkvStore.putLong("push_group_time_1", 0L, false)
            assertEquals(handler.javaClass.simpleName, listOf(handler), run(PushSource.ActionUnlock, listOf(handler)))
            // the handler's run ends before its notification is posted (BaseNotification posts on IO)
            idleUntil { shadowOf(NotificationHelper.manager).getNotification(handler.pushType.notifyId) != null }
            assertNotNull(handler.javaClass.simpleName, shadowOf(NotificationHelper.manager).getNotification(handler.pushType.notifyId))
        }
        // the weather-quote push shows the server's quote of the day
        val quote = shadowOf(NotificationHelper.manager).getNotification(PushObject.SLEEP_WEATHER_QUOTE.notifyId)
            .contentView.apply(Ktx.app, FrameLayout(Ktx.app)).findViewById<TextView>(R.id.tv_quote)!!.text.toString()
        assertTrue(quote, quote.isNotEmpty() && File("stubs/server-data/quotes.json").readText().contains(quote))
    }
}
