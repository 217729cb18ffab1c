package app.notification

import android.content.Intent
import app.notification2.BloodPressureNotification
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushType
import com.melrivan.notification.item.PressurePushActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pop-up push screen opens with its notification's extras, shows them, and closed unhandled posts the push again. */
@RunWith(RobolectricTestRunner::class)
class PushScreenTest {

    @Test
    fun pressurePushShowsItsContentAndReturnsToTheShadeWhenClosed() {
        val app = Ktx.app
        val type = PushType(690, 69000, "")
        val (extras, _) = BloodPressureNotification(app, null).buildNotification(type, true, vibrateString = "")
        val activity = Robolectric.buildActivity(PressurePushActivity::class.java, Intent(app, PressurePushActivity::class.java).putExtras(extras)).setup().get()
        assertEquals(true, activity.binding.timeDateText.text.isNotEmpty())
        val manager = shadowOf(NotificationHelper.manager)
        assertNull(manager.getNotification(type.notifyId))
        activity.binding.closeImage.performClick()
        assertNotNull(manager.getNotification(type.notifyId))
        assertEquals(true, activity.isFinishing)
    }
}
