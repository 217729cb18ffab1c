/*
 * Bridges the ad SDK's show callbacks to the screen's AdListener and updates the shared AdManager
 * state. The Ref holders are shared with the code that built this listener, so their values are
 * read at callback time, not at construction.
 */
package welvevan

import adlisteners.AdListener
import androidx.appcompat.app.AppCompatActivity
import app.logging.dismissLoading
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import strings.StringDecoder
import time.Clock
import kotlin.jvm.internal.Ref

/** A full-screen ad's show, passed on to the screen's listener and reported. */
class AdShowListener(
    private val loader: AdManager,
    private val activity: AppCompatActivity,
    private val listener: AdListener?,
    private val startTime: Ref.LongRef,
    private val placement: String,
    private val adType: ShowType,
    private val loadingFlag: Ref.BooleanRef,
    private val adUnitId: String?
) : OptAdShowListener {

    private fun closeLoading() {
        // loadingFlag turns true once the loading dialog has been dismissed, so whichever callback
        // comes first closes it and later callbacks skip it.
        if (!loadingFlag.element) {
            loadingFlag.element = true
            activity.dismissLoading()
        }
    }

    override fun onAdShow(platform: Platform, revenue: Double) {
        closeLoading()
        // Only an interstitial sets interShown; lastShowTime is updated for every type.
        if (adType == ShowType.Inter) loader.interShown = true
        loader.lastShowTime = Clock.now()
        loader.logAdImpression(StringDecoder.decode("", ""), placement, platform, adType, 0, adUnitId ?: "")
        listener?.onShowSuccess(platform, adType, revenue)
    }

    override fun onAdReward() {}

    override fun onAdClose() {
        closeLoading()
        // The time passed on is measured from startTime's value when the ad closes.
        listener?.onAdClosed(Clock.now() - startTime.element, 0.0)
    }

    override fun onAdShowFailed(error: OptAdError) {
        closeLoading()
        // The SDK error carries no platform, so the failure is reported as Platform.Other.
        listener?.onShowFailed(Platform.Other, adType, error.code, error.msg)
    }
}
