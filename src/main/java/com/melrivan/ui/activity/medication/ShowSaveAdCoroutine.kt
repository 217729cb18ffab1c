/*
 * Loads the save interstitial for the given activity, and SaveAdCallback handles what happens
 * next.
 */
package com.melrivan.ui.activity.medication

import ads.AdManager
import strings.StringDecoder

internal suspend fun showSaveAd(blood: CreateTreatmentActivity) =
    AdManager.loadInterstitial(
        blood,
        StringDecoder.decode("", ""),
        SaveAdCallback(blood)
    )
