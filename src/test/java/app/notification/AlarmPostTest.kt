package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.os.Looper
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import notice.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.util.concurrent.TimeUnit

/** A bedtime or wake-up alarm set in the notice settings goes off, posts its notification and opens the full-screen alarm. */
@RunWith(RobolectricTestRunner::class)
class AlarmPostTest {

    /** Sets off the one alarm scheduled and returns the notification posted under [notifyId]. */
    private fun fire(notifyId: Int): Notification? {
        val alarm = shadowOf(Ktx.app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        alarm.operation!!.send()
        val manager = shadowOf(NotificationHelper.manager)
        repeat(300) {
            if (manager.getNotification(notifyId) == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        return manager.getNotification(notifyId)
    }

    @Test
    fun bedtimeAlarmPostsItsFullScreenNotification() {
        AppSettings.bedTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1)
        AppSettings.bedtimeAlarmEnabled = true
        AppSettings.weekdayFilterEnabled = false
        AppSettings.fullClockAlarmEnabled = true
        NotificationScheduler.scheduleAll()
        // the alarm goes off
        val posted = fire(PushObject.SLEEP_GOINGTOBED.notifyId)
        assertNotNull(posted)
        val fullScreen = shadowOf(posted!!.fullScreenIntent).savedIntent
        assertEquals(FullClockAlarmActivity::class.java.name, fullScreen.component!!.className)
    }

    @Test
    fun wakeUpAlarmPostsItsFullScreenNotification() {
        AppSettings.wakeTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1)
        AppSettings.weekdayFilterEnabled = true
        AppSettings.bedtimeAlarmEnabled = false
        NotificationScheduler.scheduleAll()
        // the alarm goes off: its receiver runs the wake-up handler
        val posted = fire(PushObject.SLEEP_WAKEUP.notifyId)
        assertNotNull(posted)
        val fullScreen = shadowOf(posted!!.fullScreenIntent).savedIntent
        assertEquals(FullClockAlarmActivity::class.java.name, fullScreen.component!!.className)
    }
}
