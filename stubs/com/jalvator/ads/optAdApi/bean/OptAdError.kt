// Stand-in for the ad mediation SDK's error bean (com.jalvator.ads): why a load or a show failed.
package com.jalvator.ads.optAdApi.bean

class OptAdError(val code: Int, val platformCode: Int, val msg: String) {
    companion object {
        const val NO_FILL = 3
        const val NO_AD = 4
    }
}
