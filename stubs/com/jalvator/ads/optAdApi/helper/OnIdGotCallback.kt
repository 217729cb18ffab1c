// Stand-in for the ad mediation SDK's callback (com.jalvator.ads) that receives the app's ids.
package com.jalvator.ads.optAdApi.helper

interface OnIdGotCallback {
    fun onIdGot(first: String?, second: String?)
}
