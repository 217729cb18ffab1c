package app.notification

import android.app.AlarmManager
import android.app.NotificationManager
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BedtimeTest {
    @Test
    fun bedtimeAlarmFiresAndPostsFullScreen() {
        val now = System.currentTimeMillis()
        app.settings.AppSettings.normalGoBedTime = now - TimeUnit.MINUTES.toMillis(1)
        app.settings.AppSettings.isNormalGoBedEnable = true
        NotificationScheduler.scheduleAll()
        val alarms = shadowOf(Ktx.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        val bed = java.util.Calendar.getInstance().apply { timeInMillis = now - 60000; set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0); add(java.util.Calendar.DAY_OF_YEAR, 1) }
        assertEquals(bed.timeInMillis, alarms[0].triggerAtTime)
        alarms[0].operation!!.send()
        val nm = Ktx.app.getSystemService(NotificationManager::class.java)!!
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(nm).getNotification(PushObject.SLEEP_GOINGTOBED.notifyId) == null && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        val n = shadowOf(nm).getNotification(PushObject.SLEEP_GOINGTOBED.notifyId)
        assertNotNull(n)
        assertEquals(FullClockAlarmActivity::class.java.name, shadowOf(n.fullScreenIntent).savedIntent.component!!.className)
    }
}
