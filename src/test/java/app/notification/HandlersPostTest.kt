package app.notification

import android.os.Looper
import app.common.MmkvStore
import com.melrivan.model.PushSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import notify.BasePushImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import stubserver.LocalServer

/** The content pushes that PushManager creates post their notifications on unlock, each past the cooldowns of the one before. */
@RunWith(RobolectricTestRunner::class)
class HandlersPostTest {

    /** Runs [handlers] for [trigger] off the main thread while the main looper turns (the handlers post on Main). */
    private fun run(trigger: PushSource, handlers: List<BasePushImpl>): List<BasePushImpl> {
        val job = GlobalScope.async(Dispatchers.IO) { PushManager.run(trigger, handlers) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return job.getCompleted()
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
            assertNotNull(handler.javaClass.simpleName, shadowOf(NotificationHelper.manager).getNotification(handler.pushType.notifyId))
        }
    }
}
