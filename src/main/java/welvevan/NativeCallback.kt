/*
 * Forwards a native or mixed ad's show callbacks to a required AdViewListener and reports each
 * show to the AdManager under the given showType.
 */
package welvevan

import adlisteners.AdViewListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import strings.StringDecoder

/** A native (or mixed) ad's show, passed on to the screen's listener and reported. */
class NativeCallback(
    private val listener: AdViewListener,
    private val showType: ShowType,
    private val loader: AdManager,
    private val msgId: String
) : OptAdShowListener {

    override fun onAdShow(platform: Platform, revenue: Double) {
        // When the screen cannot show the ad anymore, nothing is reported or forwarded.
        if (!listener.canShow()) return
        // The same showType goes to both the report and the listener, so both stay consistent for
        // native and mixed ads.
        loader.trackPlatformEvent(StringDecoder.decode("", ""), msgId, platform, showType, true, revenue)
        listener.onShow(showType)
        listener.onAdShown(platform, showType, revenue)
    }

    override fun onAdReward() {}

    override fun onAdClose() {
        listener.onAdClosed()
    }

    override fun onAdShowFailed(error: OptAdError) {
        listener.onLoadFailed(error.code)
    }
}
