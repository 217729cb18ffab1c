package app.ads

import app.ads.listener.AdListener
import app.ads.listener.BaseAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class AdEventListener(
    private val eventId: String, private val listener: AdListener?
) : BaseAdListener() {

    override fun onAdShown(
        platform: Platform, type: ShowType?, adPrice: Double
    ) {
        super.onAdShown(platform, type, adPrice)
        AdManager.cachedKeys[eventId] = eventId
        listener?.onAdShown(platform, type, adPrice)
    }

    override fun onAdFailed(
        platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String
    ) {
        super.onAdFailed(platform, showType, errorCode, errorMsg)
        listener?.onAdFailed(platform, showType, errorCode, errorMsg)
    }

    override fun onAdClicked(platform: Long, typeInt: Double) {
        listener?.onAdClicked(platform, typeInt)
    }
}
