package welvevan

import adlisteners.AdListener
import app.listeners.ResourceCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import strings.StringDecoder

/** The splash ad's show, reported with the splash's wait, then handed to the splash's [callback] when it ends. */
class OpenAdCallbackWrapper(
    private val callback: ResourceCallback,
    private val loader: AdManager,
    private val screenName: String,
    private val requestConsent: Boolean,
    private val elapsed: Long
) : AdListener {
    override fun onShowSuccess(platform: Platform, showType: ShowType?, adPrice: Double) {
        loader.logAdEvent(StringDecoder.decode("", "") + elapsed + requestConsent, screenName)
    }

    override fun onShowFailed(platform: Platform, showType: ShowType, code: Int, message: String) {
        callback.onResult(code, message)
    }

    override fun onAdClosed(time: Long, adPrice: Double) {
        callback.onResult(0, "")
    }
}
