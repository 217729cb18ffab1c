/*
 * Final screen of a treatment flow. It goes immersive with a transparent status bar and finishes
 * on the quit button after logging an event. It also fills its native ad slot. FinishAdListener
 * keeps the ad's placeholder in step with the ad's state: it passes View.VISIBLE when an ad loads
 * and View.GONE when one is shown or closed. It lets the ad show only while the activity is alive.
 */
package com.melrivan.ui.activity.medication

import android.graphics.Color
import android.os.Bundle
import android.view.View
import ads.AdManager
import app.log.Analytics
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.impl.mediation.j_2
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityFinishTreatmentBinding
import com.melrivan.ui.base.BaseActivity
import adlisteners.AdViewListener

class TreatmentFinishActivity : BaseActivity<BaseViewModel, ActivityFinishTreatmentBinding>() {
    override fun setupView(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        getBinding().btnQuit.setOnClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            finish()
        }
        val binding = getBinding()
        // The listener holds the binding and activity, and its canShow stops a show once the
        // activity is finishing or destroyed.
        AdManager.showNativeAd(binding.layoutNativeAd.adLayout, NativeViewType.Native1, StringDecoder.decode("", ""),
            FinishAdListener(getBinding(), this))
    }

    companion object {}

    /**
     * Nested rather than inner, so the binding and activity are passed in explicitly instead of
     * captured.
     */
    class FinishAdListener(
        private val binding: ActivityFinishTreatmentBinding,
        private val activity: TreatmentFinishActivity
    ) : AdViewListener() {
        override fun onAdShown(platform: Platform, type: ShowType?, value: Double) {
            super.onAdShown(platform, type, value)
            androidx.activity.d_2.e("", "", binding.layoutNativeAd.placeholderAd, View.GONE)
        }

        override fun onLoaded(status: Int?) {
            j_2.e("", "", binding.layoutNativeAd.placeholderAd, View.VISIBLE)
        }

        override fun onAdClosed() {
            j_2.e("", "", binding.layoutNativeAd.placeholderAd, View.GONE)
        }

        override fun canShow(): Boolean {
            return !activity.isFinishing && !activity.isDestroyed
        }
    }
}
