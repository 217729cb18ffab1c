/*
 * Calls one bare BasePushImpl handler's execute directly with hand-built PushParams and checks the
 * Pair it returns. It then runs the same handler twice through PushManager.run to see the cooldown
 * queue it. The VIP state goes through VipManager and is reset after each test. The quiet period
 * comes from the bed and wake times in AppSettings. As asserted here, the first element of the
 * pair is true when the push goes out, and the second is true only when the VIP gate stops it.
 */
package app.notification

import com.melrivan.model.PushSource
import com.melrivan.model.UserPower
import kotlinx.coroutines.runBlocking
import notify.BasePushImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.AppSettings
import vip.VipManager
import java.util.concurrent.TimeUnit

/** The gates every push runs through in BasePushImpl, and PushManager's cooldown record. */
@RunWith(RobolectricTestRunner::class)
class PushGatesTest {

    /**
     * JUnit 4 makes a new test instance for each test, so each test gets a fresh handler.
     */
    private val handler = BasePushImpl()

    /**
     * The time argument is fixed at 0L, and the trigger defaults to an unlock, which matches the
     * unlock-sourced params used below.
     */
    private fun sent(params: PushParams, trigger: PushSource = PushSource.ActionUnlock) =
        runBlocking { handler.execute(trigger, 0L, params) }

    /**
     * An all-zero UserPower puts the user back to non-VIP, so a VIP state from one test cannot
     * gate the pushes of the next.
     */
    @After
    fun notVip() = VipManager.updateUserPower(UserPower(0, 0, 0, 0, 0, ""), true)

    @Test
    fun vipGetsNoPushUnlessItIgnoresVip() {
        VipManager.updateUserPower(UserPower(1, 1, 0, 0, 0, ""), true)
        // For a VIP user the push is not sent, and the second flag reports that it was the VIP
        // gate that held it.
        assertEquals(false to true, sent(PushParams(id = 1, mode = 1)))
        assertEquals(true to false, sent(PushParams(id = 1, mode = 1, ignoreVip = true)))
    }

    @Test
    fun quietPeriodAndTriggerHoldPushesBack() {
        val now = System.currentTimeMillis()
        // Bed time an hour ago and wake time an hour ahead put now inside the quiet period: a mode
        // 0 push is held back there, while a mode 1 push still goes out.
        AppSettings.bedTime = now - TimeUnit.HOURS.toMillis(1)
        AppSettings.wakeTime = now + TimeUnit.HOURS.toMillis(1)
        assertEquals(false to false, sent(PushParams(id = 1, mode = 0)))
        assertEquals(true to false, sent(PushParams(id = 1, mode = 1)))
        // an unlock push waits for the unlock
        assertEquals(false to false, sent(PushParams(id = 1, mode = 1, source = PushSource.ActionUnlock), PushSource.ActionScreenOn))
    }

    @Test
    fun contentPushIsHeldBackInItsCooldown() = runBlocking {
        // Zero bed and wake times keep the quiet period from holding this push, so only the
        // cooldown can stop the second run.
        AppSettings.bedTime = 0L
        AppSettings.wakeTime = 0L
        assertEquals(listOf(handler), PushManager.run(PushSource.ActionUnlock, listOf(handler)))
        // The second run, still inside the cooldown of the first, returns no handlers, and its
        // task waits in PushTaskStore instead.
        assertEquals(emptyList<BasePushImpl>(), PushManager.run(PushSource.ActionUnlock, listOf(handler)))
        assertEquals(listOf(PushManager.taskOf(handler.pushType)), PushTaskStore.queuedTasks)
    }
}
