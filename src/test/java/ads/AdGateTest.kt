package ads

import adlisteners.AdListener
import adlisteners.RewardListener
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.common.android.flowbus.observeEvent
import com.melrivan.model.UserPower
import events.AccountEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.StringDecoder
import vip.VipManager

/** The ad gate over the never-filling ad SDK stand-in, for a plain user and for a VIP. */
@RunWith(RobolectricTestRunner::class)
class AdGateTest {
    // The scenes are hidden strings, as the screens pass them
    private val scene = StringDecoder.decode("", "")
    private val events = mutableListOf<String>()

    private val listener = object : RewardListener {
        override fun onShowSuccess(platform: Platform, showType: ShowType?, adPrice: Double) { events += "shown" }
        override fun onShowFailed(platform: Platform, showType: ShowType, code: Int, message: String) { events += "failed" }
        override fun onAdClosed(time: Long, adPrice: Double) { events += "closed" }
        override fun onRewarded(rewarded: Boolean, adPrice: Double) { events += "rewarded $rewarded" }
        override fun onAdUnavailable() { events += "unavailable" }
    }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun plainUser() {
        VipManager.updateUserPower(UserPower(0, 0, 0, 0, 0, ""), true)
    }

    @Test
    fun interstitialIsSkippedBecauseNoAdFills() {
        // a scene's interstitial: the remote daily cap (none set) skips it at once
        AdManager.loadInterstitial(activity(), scene, listener as AdListener)
        // the loader asks the SDK, which has no ad cached: the screen hears the failure and goes on
        AdManager.showInterstitialWithType(activity(), null, scene, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("closed", "failed"), events)
    }

    @Test
    fun vipSetByTheServerSeesNoAdAndGetsTheRewardAtOnce() {
        val screen = activity()
        screen.observeEvent<AccountEvent> { events += "account vip ${it.isVip}" }
        shadowOf(Looper.getMainLooper()).idle()
        VipManager.updateUserPower(UserPower(1, 1, 0, 0, 0, "vip_year"), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("account vip true"), events)
        events.clear()
        AdManager.loadInterstitial(activity(), scene, listener as AdListener)
        AdManager.showRewardAd(activity(), scene, listener, false)
        assertEquals(listOf("closed", "shown", "rewarded true"), events)
        assertTrue(!AdManager.isNativeAllowed(scene) && !AdManager.isPlacementAllowed(scene))
    }
}
