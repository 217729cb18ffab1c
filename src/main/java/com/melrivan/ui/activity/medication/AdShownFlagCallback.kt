/*
 * Ad listener that, after the base success handling, marks the given DevelopingActivity by setting
 * its boi flag.
 */
package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adlisteners.AdEventListener

class AdShownFlagCallback(private val casSikh: DevelopingActivity) : AdEventListener() {
    override fun onShowSuccess(platform: Platform, showType: ShowType?, eCPM: Double) {
        super.onShowSuccess(platform, showType, eCPM)
        casSikh.boi = true
    }
}
