// Stand-in for the ad mediation SDK's show listener (com.jalvator.ads): shown, reward earned, closed, or failed.
package com.jalvator.ads.optAdApi.listener

import com.ads.base.model.Platform
import com.jalvator.ads.optAdApi.bean.OptAdError

interface OptAdShowListener {
    fun onAdShow(platform: Platform, revenue: Double)

    fun onAdReward()

    fun onAdClose()

    fun onAdShowFailed(error: OptAdError)
}
