// Stand-in for the ad mediation SDK's load listener (com.jalvator.ads): the end of a placement's load.
package com.jalvator.ads.optAdApi.listener

import com.jalvator.ads.optAdApi.bean.OptAdError

interface OptAdLoadListener {
    fun onAdLoadEnd(loaded: Boolean, ecpm: Double, error: OptAdError?)
}
