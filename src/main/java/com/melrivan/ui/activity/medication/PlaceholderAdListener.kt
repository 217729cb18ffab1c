package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.melrivan.databinding.LayoutNative1NoBgPlaceholderBinding
import adevents.AdEventListener2

class PlaceholderAdListener(
    private val placeholderBinding: LayoutNative1NoBgPlaceholderBinding,
    private val activity: TreatmentListActivity
) : AdEventListener2() {
    override fun onAdLoaded(platform: Platform, type: ShowType?, value: Double) {
        super.onAdLoaded(platform, type, value)
        androidx.activity.d_2.e("", "", placeholderBinding.placeholderAd.root, 8)
    }

    override fun isActivityAlive(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }
}
