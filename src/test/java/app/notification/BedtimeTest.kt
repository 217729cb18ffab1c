/*
 * Checks which alarms NotificationScheduler.scheduleAll leaves in the shadow AlarmManager, given
 * settings written directly into AppSettings. A third test checks that creating the splash starts
 * the resident service in the foreground. Each scheduling test switches off the features it is not
 * testing, so that only the expected alarms remain.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationManager
import com.frame.mvvm.base.Ktx
import com.melrivan.model.NoticeTime
import com.melrivan.model.PushObject
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.activity.SplashActivity
import notice.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BedtimeTest {
    @Test
    fun bedtimeAlarmIsSetForItsNextTime() {
        val now = System.currentTimeMillis()
        AppSettings.bedTime = now - TimeUnit.MINUTES.toMillis(1)
        AppSettings.bedtimeAlarmEnabled = true
        AppSettings.weekdayFilterEnabled = false
        NotificationScheduler.scheduleAll()
        val alarms = shadowOf(Ktx.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        // A bed time one minute ago has already passed today, so the alarm is expected at the same
        // minute tomorrow, with seconds and milliseconds dropped.
        val bed = Calendar.getInstance().apply { timeInMillis = now - 60000; set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0); add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(bed.timeInMillis, alarms[0].triggerAtTime)
    }

    @Test
    fun pressureTimeSavedOnTheNoticeScreenIsScheduled() {
        val at = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2)
        AppSettings.bedtimeAlarmEnabled = false
        AppSettings.weekdayFilterEnabled = false
        // what the notice settings screen does when a time is switched on
        AppSettings.savePrimaryTimes(listOf(NoticeTime(at, true)))
        AppSettings.clearPrimaryTimes()
        NotificationScheduler.scheduleAll()
        val alarms = shadowOf(Ktx.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // The trigger is the saved time rounded down to its minute: at - at % 60000 drops the
        // seconds and milliseconds.
        assertEquals(listOf(at - at % 60000), alarms.map { it.triggerAtTime })
    }

    @Test
    fun residentServiceStartsFromTheSplashWithItsNotification() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create()
        try {
            // Creating the splash is enough for it to request the service; the test then runs that
            // intent itself.
            val started = shadowOf(Ktx.app).nextStartedService
            assertEquals(LiveServiceNormal::class.java.name, started.component!!.className)
            val service = Robolectric.buildService(LiveServiceNormal::class.java, started).create().startCommand(0, 1)
            assertEquals(PushObject.Resident.notifyId, shadowOf(service.get()).lastForegroundNotificationId)
            // The foreground notification must open something when tapped.
            assertNotNull(shadowOf(service.get()).lastForegroundNotification.contentIntent)
            service.destroy()
        } finally {
            splash.destroy()
        }
    }
}
