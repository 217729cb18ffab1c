package app.notification

import android.content.Intent
import com.frame.mvvm.base.Ktx
import com.google.firebase.messaging.FirebaseMessagingService
import com.melrivan.firebase.FCMService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.AppSettings
import tools.idleUntil

/** A Firebase message runs the push handlers through NotificationRepository.handlePush. */
@RunWith(RobolectricTestRunner::class)
class FcmMessageTest {

    @Test
    fun messageRunsTheHandlers() {
        AppSettings.bedTime = 0L
        AppSettings.wakeTime = 0L
        val message = Intent(Ktx.app, FCMService::class.java).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "server")
        Robolectric.buildService(FCMService::class.java, message).create().startCommand(0, 1)
        val content = PushManager.taskOf(PushManager.contents.first().pushType)
        // a content push ran and waits for the unlock it is shown on
        idleUntil { content in PushTaskStore.queuedTasks }
        assertEquals(true, content in PushTaskStore.queuedTasks)
    }
}
