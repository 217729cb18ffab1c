// Stand-in for the ad mediation SDK's callback (com.jalvator.ads) through which it asks the app for its ids.
package com.jalvator.ads.optAdApi.helper

interface IdCallback {
    fun getId(callback: OnIdGotCallback?)
}
