package adlisteners

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** What a full-screen ad reports to the screen that asked for it: shown, failed to show, closed. */
interface AdListener {
    fun onShowSuccess(platform: Platform, showType: ShowType?, adPrice: Double) {}

    fun onShowFailed(platform: Platform, showType: ShowType, code: Int, message: String) {}

    fun onAdClosed(time: Long, adPrice: Double) {}
}
