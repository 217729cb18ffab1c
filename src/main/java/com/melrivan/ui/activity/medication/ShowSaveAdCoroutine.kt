package com.melrivan.ui.activity.medication

import app.ads.AdManager
import decoder.StringDecoder

internal suspend fun showSaveAd(blood: CreateTreatmentActivity) =
    AdManager.loadInterstitial(
        blood,
        StringDecoder.decode("", ""),
        SaveAdCallback(blood)
    )
