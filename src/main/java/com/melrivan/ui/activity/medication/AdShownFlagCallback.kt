package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adlistener.AdEventListener

class AdShownFlagCallback(private val casSikh: DevelopingActivity) : AdEventListener() {
    override fun onAdShown(platform: Platform, showType: ShowType?, eCPM: Double) {
        super.onAdShown(platform, showType, eCPM)
        casSikh.boi = true
    }
}
