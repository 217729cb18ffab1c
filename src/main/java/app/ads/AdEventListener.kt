/*
 * Wraps an optional ad listener for one event ID. It forwards show success, show failure and close
 * events to that listener, calling the base class first for the two show events.
 */
package app.ads

import adlisteners.AdListener
import ads.AdManager
import adlisteners.AdEventListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class AdEventListener(
    private val eventId: String, private val listener: AdListener?
) : AdEventListener() {

    override fun onShowSuccess(
        platform: Platform, type: ShowType?, adPrice: Double
    ) {
        super.onShowSuccess(platform, type, adPrice)
        // Only a successful show records the event ID in the ad manager's shared cache, where the
        // ID is both the key and the value.
        AdManager.cachedKeys[eventId] = eventId
        listener?.onShowSuccess(platform, type, adPrice)
    }

    override fun onShowFailed(
        platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String
    ) {
        super.onShowFailed(platform, showType, errorCode, errorMsg)
        listener?.onShowFailed(platform, showType, errorCode, errorMsg)
    }

    /**
     * Close events skip the superclass and go straight to the listener, if there is one.
     */
    override fun onAdClosed(platform: Long, typeInt: Double) {
        listener?.onAdClosed(platform, typeInt)
    }
}
