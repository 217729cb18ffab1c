/*
 * Turns the SDK's show events for a rewarded ad into RewardListener calls, and writes the outcome
 * into Ref cells that the waiting and closing runnables share. The reward flag set in onAdReward
 * is read only at close, so a reward earned during the ad reaches onRewarded as true. A failed
 * show reaches the screen twice: first as a failure carrying the SDK's code, then as no ad
 * available.
 */
package welvevan

import adlisteners.RewardListener
import androidx.appcompat.app.AppCompatActivity
import app.logging.dismissLoading
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import strings.StringDecoder
import kotlin.jvm.internal.Ref

/** The rewarded ad's show: passes it on to the screen, and on close whether the reward was earned. */
class RewardShowCallback(
    private val loader: AdManager,
    private val listener: RewardListener,
    private val rewardEarned: Ref.BooleanRef,
    private val startTime: Ref.LongRef,
    private val adClosed: Ref.BooleanRef,
    private val adFailed: Ref.BooleanRef,
    private val eventId: String,
    private val closeHandler: Ref.ObjectRef<RewardCloseHandler>,
    private val activity: AppCompatActivity
) : OptAdShowListener {

    override fun onAdShow(platform: Platform, revenue: Double) {
        activity.dismissLoading()
        loader.logAdImpression(StringDecoder.decode("", ""), eventId, platform, ShowType.Reward, 0, eventId)
        listener.onShowSuccess(platform, ShowType.Reward, revenue)
    }

    override fun onAdReward() {
        rewardEarned.element = true
    }

    override fun onAdClose() {
        adClosed.element = true
        listener.onRewarded(rewardEarned.element, 0.0)
        // The handler is read from its Ref only now, so whichever RewardCloseHandler the Ref holds
        // at close runs; it cancels the manager's timeout task and reports the time since
        // startTime.
        closeHandler.element.run()
    }

    override fun onAdShowFailed(error: OptAdError) {
        adFailed.element = true
        activity.dismissLoading()
        listener.onShowFailed(Platform.Other, ShowType.Reward, error.code, error.msg)
        listener.onAdUnavailable()
    }
}
