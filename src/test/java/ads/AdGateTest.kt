/*
 * Drives AdManager and the full-screen native ad screens under Robolectric, recording each
 * RewardListener call as a word in events, so each ad test asserts the exact order of calls.
 * Idling the main looper runs posted work before the asserts. The VIP test points the app's server
 * URL property at its own LocalServer and restores it afterwards. plainUser resets the user power
 * after every test so the VIP state does not carry into the next one.
 */
package ads

import adlisteners.AdListener
import adlisteners.RewardListener
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.blankj.utilcode.util.GsonUtils
import com.common.android.flowbus.observeEvent
import com.melrivan.ad.inside.NativeAdActivity
import com.melrivan.ad.inside.NativeAdOpenActivity
import com.melrivan.ad.inside.model.Builder
import com.melrivan.model.UserPower
import events.AccountEvent
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pay.PayHelper
import strings.StringDecoder
import stubserver.LocalServer
import vip.VipManager
import tools.idleUntil

/** The ad gate over the never-filling ad SDK stand-in, for a plain user and for a VIP. */
@RunWith(RobolectricTestRunner::class)
class AdGateTest {
    // The scenes are hidden strings, as the screens pass them
    private val scene = StringDecoder.decode("", "")
    /**
     * Shared by the listener below and the account observer; it is cleared before the VIP ad calls
     * so that only their events are checked.
     */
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
    fun fullScreenNativeAdsCloseBecauseNoAdFills() {
        for (screen in listOf(NativeAdActivity::class.java, NativeAdOpenActivity::class.java)) {
            val builder = GsonUtils.toJson(Builder().setPlaceId(scene).setShowType(ShowType.Mix))
            // The builder travels as JSON in the intent extra under the screen's own key.
            val shown = Robolectric.buildActivity(screen, Intent().putExtra(NativeAdActivity.extraBuilderKey, builder)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // With no ad filling, each screen is expected to finish itself once the looper's
            // pending work has run.
            assertTrue(screen.simpleName, shown.get().isFinishing)
            shown.destroy()
        }
    }

    @Test
    fun interstitialIsSkippedBecauseNoAdFills() {
        // a scene's interstitial: the remote daily cap (none set) skips it at once
        AdManager.loadInterstitial(activity(), scene, listener as AdListener)
        // the loader asks the SDK, which has no ad cached: the screen hears the failure and goes on
        AdManager.showInterstitialWithType(activity(), null, scene, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // The order pins the two calls: the skipped load reports closed, and the failed show
        // reports failed.
        assertEquals(listOf("closed", "failed"), events)
    }

    @Test
    fun vipSetByTheServerSeesNoAdAndGetsTheRewardAtOnce() {
        // a server of this test's own, so that the purchase it records stays here
        val server = LocalServer().start()
        // The previous value is kept so that finally can restore it, or clear it if there was
        // none.
        val shared = System.getProperty("app.server.url")
        System.setProperty("app.server.url", server.url)
        try {
            val screen = activity()
            screen.observeEvent<AccountEvent> { events += "account vip ${it.isVip}" }
            var power: UserPower? = null
            PayHelper.syncUserPower(object : PayHelper.UserPowerListener {
                override fun onPowerUpdated(response: UserPower?) { power = response }
            }, 0)
            // Waits for the asynchronous sync, which first comes back with a plain user.
            idleUntil { power != null }
            assertEquals(0, power!!.isVip)

            // the test's own call records a purchase; the app's next sync takes the power from the server
            (URL(server.url + "/pay/record").openConnection() as HttpURLConnection).run {
                doOutput = true
                // A year's purchase, recorded directly on the server rather than through the app.
                outputStream.use { it.write("""{"item_id":"vip_year","months":12}""".toByteArray()) }
                assertEquals(200, responseCode)
            }
            PayHelper.syncUserPower(null, 0)
            // The second sync has no listener, so the test waits on VipManager and the
            // AccountEvent observer instead.
            idleUntil { VipManager.isVip() && events.isNotEmpty() }
            assertEquals(listOf("account vip true"), events)
            events.clear()
            AdManager.loadInterstitial(activity(), scene, listener as AdListener)
            AdManager.showRewardAd(activity(), scene, listener, false)
            // Checked without idling: for a VIP, the load reports closed, and the rewarded ad
            // reports shown and rewarded true at once.
            assertEquals(listOf("closed", "shown", "rewarded true"), events)
            // A VIP also gets no native or placement ads for the scene.
            assertTrue(!AdManager.isNativeAllowed(scene) && !AdManager.isPlacementAllowed(scene))
        } finally {
            if (shared == null) System.clearProperty("app.server.url") else System.setProperty("app.server.url", shared)
            server.stop()
        }
    }
}
