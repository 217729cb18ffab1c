// Stand-in for the ad mediation SDK's callback (com.jalvator.ads) through which it asks the app to start it again.
package com.jalvator.ads.optAdApi.helper

interface AssistCallback {
    fun reInitSdk()
}
