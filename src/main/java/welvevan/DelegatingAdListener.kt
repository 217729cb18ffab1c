/*
 * Relays ad events to an optional delegate, doing nothing for it when the delegate is null. A
 * successful show is reported as both loaded and showed. The close overload that takes a format
 * and revenue reports only revenue and skips the superclass call.
 */
package welvevan

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adevent.AdEventDelegate
import adlisteners.AdEventListener

class DelegatingAdListener(val delegate: AdEventDelegate?) : AdEventListener() {
    /**
     * onAdLoaded is called before onAdShowed, and both receive the same platform, show type and
     * value.
     */
    override fun onShowSuccess(platform: Platform, showType: ShowType?, i: Double) {
        super.onShowSuccess(platform, showType, i)
        delegate?.onAdLoaded(platform, showType, i)
        delegate?.onAdShowed(platform, showType, i)
    }

    override fun onAdClosed(platform: Platform, showType: ShowType?) {
        super.onAdClosed(platform, showType)
        delegate?.onAdClosed(platform, showType)
    }

    override fun onAdClosed(adFormat: Long, revenue: Double) {
        delegate?.onRevenue(true, revenue)
    }
}
