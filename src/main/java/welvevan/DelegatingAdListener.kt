package welvevan

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adevent.AdEventDelegate
import adevent.AdEventListener

class DelegatingAdListener(val delegate: AdEventDelegate?) : AdEventListener() {
    override fun onAdLoaded(platform: Platform, showType: ShowType?, i: Double) {
        super.onAdLoaded(platform, showType, i)
        delegate?.onAdLoaded(platform, showType, i)
        delegate?.onAdShowed(platform, showType, i)
    }

    override fun onAdClosed(platform: Platform, showType: ShowType?) {
        super.onAdClosed(platform, showType)
        delegate?.onAdClosed(platform, showType)
    }

    override fun onPaid(adFormat: Long, revenue: Double) {
        delegate?.onRevenue(true, revenue)
    }
}
