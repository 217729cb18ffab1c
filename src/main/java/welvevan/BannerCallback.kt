/*
 * Forwards a banner's show callbacks to an optional AdViewListener and reports each show to the
 * AdManager.
 */
package welvevan

import adlisteners.AdViewListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import strings.StringDecoder

/** The banner's show, passed on to the screen's listener (if any) and reported. */
class BannerCallback(
    private val listener: AdViewListener?,
    private val loader: AdManager,
    private val msgId: String
) : OptAdShowListener {

    override fun onAdShow(platform: Platform, revenue: Double) {
        // Only an explicit false stops the show. With no listener, the comparison is false, so the
        // show is still reported.
        if (listener?.canShow() == false) return
        loader.trackPlatformEvent(StringDecoder.decode("", ""), msgId, platform, ShowType.Banner, true, revenue)
        listener?.onShow(ShowType.Banner)
        listener?.onAdShown(platform, ShowType.Banner, revenue)
    }

    override fun onAdReward() {}

    /**
     * Close and failure are only forwarded; they are not reported.
     */
    override fun onAdClose() {
        listener?.onAdClosed()
    }

    override fun onAdShowFailed(error: OptAdError) {
        listener?.onLoadFailed(error.code)
    }
}
