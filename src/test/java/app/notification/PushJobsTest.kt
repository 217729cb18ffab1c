package app.notification

import android.app.NotificationManager
import android.widget.FrameLayout
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import notify.BasePushImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Pushes through PushManager and the handlers' gates, posted by their builders. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private val manager get() = Ktx.app.getSystemService(NotificationManager::class.java)!!

    private fun run(trigger: PushSource, handlers: Collection<BasePushImpl>): List<BasePushImpl> {
        val job = GlobalScope.async(Dispatchers.IO) { PushManager.run(trigger, handlers) }
        val end = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        val posted = job.getCompleted()
        // the post itself runs on the IO dispatcher
        Thread.sleep(200); ShadowLooper.idleMainLooper()
        return posted
    }

    @Test
    fun contentPushPostsOnUnlockThenHoldsBackInItsCooldown() {
        val breathe = PushManager.handlers.getValue(PushObject.SLEEP_BREATHE.notifyId)
        assertEquals(listOf(breathe), run(PushSource.ActionUnlock, listOf(breathe)))
        val posted = shadowOf(manager).getNotification(PushObject.SLEEP_BREATHE.notifyId)
        assertNotNull(posted)
        assertEquals(com.appsky.melrivan.sleeptracker.R.layout.notify_common1_head, posted.contentView.layoutId)
        manager.cancelAll()
        assertEquals(emptyList<BasePushImpl>(), run(PushSource.ActionUnlock, listOf(breathe)))
        assertNull(shadowOf(manager).getNotification(PushObject.SLEEP_BREATHE.notifyId))
    }
}
