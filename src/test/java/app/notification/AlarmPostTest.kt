package app.notification

import android.app.AlarmManager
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

/** A wake-up alarm set in the notice settings goes off, posts its notification and opens the full-screen alarm. */
@RunWith(RobolectricTestRunner::class)
class AlarmPostTest {

    @Test
    fun wakeUpAlarmPostsItsFullScreenNotification() {
        AppSettings.wakeTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1)
        AppSettings.weekdayFilterEnabled = true
        AppSettings.bedtimeAlarmEnabled = false
        NotificationScheduler.scheduleAll()
        val alarm = shadowOf(Ktx.app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // the alarm goes off: its receiver runs the wake-up handler
        alarm.operation!!.send()
        val manager = shadowOf(NotificationHelper.manager)
        var posted = manager.getNotification(PushObject.SLEEP_WAKEUP.notifyId)
        repeat(300) {
            if (posted == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                posted = manager.getNotification(PushObject.SLEEP_WAKEUP.notifyId)
            }
        }
        assertNotNull(posted)
        val fullScreen = shadowOf(posted!!.fullScreenIntent).savedIntent
        assertEquals(FullClockAlarmActivity::class.java.name, fullScreen.component!!.className)
    }
}
