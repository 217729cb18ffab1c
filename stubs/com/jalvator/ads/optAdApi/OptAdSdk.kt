// Stand-in for the in-house ad mediation SDK (com.jalvator.ads), which no registry serves and which is
// not rebuilt here: it initialises and remembers its config and platforms, and no ad ever fills.
package com.jalvator.ads.optAdApi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import com.jalvator.ads.optAdApi.listener.OptAdShowListener

object OptAdSdk {
    @Volatile
    private var config: OptAdSdkConfig? = null
    private val platforms = ArrayList<Any>()

    @JvmStatic
    fun initialize(app: Application, config: OptAdSdkConfig) {
        this.config = config
    }

    @JvmStatic
    fun initialize(app: Application, config: OptAdSdkConfig, platformConfig: OptAdPlatformConfig) {
        synchronized(platforms) { platforms.addAll(platformConfig.platforms) }
        initialize(app, config)
    }

    @JvmStatic
    fun isInitialize(): Boolean = config != null

    @JvmStatic
    fun addAdPlatform(platform: Any) {
        synchronized(platforms) { platforms.add(platform) }
    }

    /** Loads an ad for a placement: no ad network is reached here, so every load ends with no fill. */
    @JvmStatic
    fun loadAd(context: Context, placementId: String, type: ShowType, listener: OptAdLoadListener) {
        listener.onAdLoadEnd(false, 0.0, OptAdError(OptAdError.NO_FILL, 0, "no fill: $placementId"))
    }

    /** Shows a placement's loaded ad: none is ever loaded, so the show fails. */
    @JvmStatic
    fun showAd(activity: Activity?, container: ViewGroup?, placementId: String, listener: OptAdShowListener) {
        listener.onAdShowFailed(OptAdError(OptAdError.NO_AD, 0, "no ad: $placementId"))
    }
}
