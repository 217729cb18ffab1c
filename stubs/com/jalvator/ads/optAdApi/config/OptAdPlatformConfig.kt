// Stand-in for the ad mediation SDK's platform list (com.jalvator.ads): the ad networks to start with.
package com.jalvator.ads.optAdApi.config

class OptAdPlatformConfig private constructor(val platforms: List<Any>) {
    class Builder {
        private val platforms = ArrayList<Any>()
        fun addAdPlatform(platform: Any) = apply { platforms.add(platform) }
        fun build() = OptAdPlatformConfig(ArrayList(platforms))
    }
}
