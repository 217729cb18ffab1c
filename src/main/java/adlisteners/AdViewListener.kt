package adlisteners

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * What a native or banner ad reports to the screen that holds its container: loaded or failed,
 * about to show, shown (with its revenue), closed, clicked, asked to retry; [canShow] lets the
 * screen refuse once it is gone. Every callback does nothing unless overridden.
 */
open class AdViewListener {
    open fun onLoaded(code: Int? = null) {}

    open fun onLoadFailed(code: Int? = null) {}

    open fun onShow(type: ShowType?) {}

    open fun onAdShown(platform: Platform, showType: ShowType?, revenue: Double) {}

    open fun onAdClosed() {}

    open fun onAdClicked() {}

    open fun onRetry() {}

    open fun canShow(): Boolean = true
}
