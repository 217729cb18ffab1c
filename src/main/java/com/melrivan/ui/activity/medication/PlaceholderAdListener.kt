/*
 * Ad view listener for the treatment list screen. After an ad is shown it passes the placeholder
 * root to d_2.e with 8, the value of View.GONE. It reports the ad as showable only while the
 * activity is neither finishing nor destroyed.
 */
package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.melrivan.databinding.LayoutNative1NoBgPlaceholderBinding
import adlisteners.AdViewListener

class PlaceholderAdListener(
    private val placeholderBinding: LayoutNative1NoBgPlaceholderBinding,
    private val activity: TreatmentListActivity
) : AdViewListener() {
    override fun onAdShown(platform: Platform, type: ShowType?, value: Double) {
        super.onAdShown(platform, type, value)
        androidx.activity.d_2.e("", "", placeholderBinding.placeholderAd.root, 8)
    }

    override fun canShow(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }
}
