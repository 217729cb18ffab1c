// Stand-in for the in-house ad mediation SDK (com.jalvator.ads), which no registry serves and which is
// not rebuilt here: it initialises and remembers its config and platforms, and no ad ever fills.
package com.jalvator.ads.optAdApi

import android.app.Application
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig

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
}
