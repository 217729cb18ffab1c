/*
 * Shows a guide screen with two animated APNG images and a native ad, records that the guide has
 * been shown, and then moves on to MainActivity through an interstitial. The back press and the
 * next button both call navigateToMain. navigateToMain hands a navigation lambda to
 * AdNavigateListener, so the switch to MainActivity happens only from that listener's callbacks.
 * onDestroy stops the animated drawables that initView set.
 */
package com.melrivan.ui.activity

import ads.AdManager
import adlisteners.AdViewListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.blankj.utilcode.util.BarUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.melrivan.databinding.ActivitySleepGuide723Binding
import com.melrivan.model.PushObject
import com.melrivan.model.RetentionData
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import settings.AppSettings
import app.common.SystemBarUtils
import app.log.Analytics

class SleepGuide723Activity : BaseActivity<BaseViewModel, ActivitySleepGuide723Binding>() {

    // Opens the main screen once the interstitial reports back
    fun navigateToMain() {
        // Nothing happens when the lambda is built; the Intent is created and started only when
        // the listener invokes it. Its value is the Intent, which matches the listener's () ->
        // Intent type.
        val navigateToMainAction = {
            Intent().apply {
                setClass(this@SleepGuide723Activity, MainActivity::class.java)
                // This activity's launch extras are copied to MainActivity, and finish removes the
                // guide from the back stack.
                putExtras(intent)
                startActivity(this)
                finish()
            }
        }

        // Navigation never happens directly here, only through the listener's onShowFailed or
        // onAdClosed.
        AdManager.showInterstitialDefault(this, StringDecoder.g("", ""), AdNavigateListener(navigateToMainAction))
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(binding.titleText, 24)
        // Both settings are written every time initView runs, before any ad loads or the user
        // acts.
        AppSettings.markGuideShown()
        AppSettings.need723Guide = false
        val retentionData = RetentionData(PushObject.RETENTION_SPLASH)
        // The retention data is placed on the shared adLoader before showAdsInternal is called, so
        // it is already set when that call runs.
        AdManager.adLoader.retentionData = retentionData
        AdManager.showAdsInternal(this, null)
        // An enabled callback on the back dispatcher replaces the default finish, so back also
        // goes through the interstitial path.
        onBackPressedDispatcher.addCallback {
            navigateToMain()
        }
        // The next button logs an analytics event and then takes the same interstitial path as
        // back.
        binding.nextText.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.g("", ""))
            navigateToMain()
        }
        // Each drawable streams its frames from an asset file; both are stopped in onDestroy.
        val snoringDrawable = APNGDrawable(AssetStreamLoader(this, StringDecoder.g("", "")))
        binding.snoringImage.setImageDrawable(snoringDrawable)
        val dreamDrawable = APNGDrawable(AssetStreamLoader(this, StringDecoder.g("", "")))
        binding.dreamImage.setImageDrawable(dreamDrawable)

        // Loads a native ad into adLayout; the callbacks below only act on placeholderAd.
        AdManager.showNativeAdInternal(
            binding.adBinding.adLayout,
            NativeViewType.Native1,
            StringDecoder.g("", ""),
            ShowType.Mix,
            object : AdViewListener() {
                override fun onAdShown(
                    platform: Platform,
                    type: ShowType?,
                    d1: Double
                ) {
                    super.onAdShown(platform, type, d1)
                    androidx.activity.d_2.e("", "", binding.adBinding.placeholderAd, 8)
                }

                override fun onLoadFailed(integer: Int?) {
                    com.applovin.impl.mediation.j_2.e("", "", binding.adBinding.placeholderAd, 0)
                    androidx.activity.d_2.e("", "", binding.adBinding.placeholderAd, 8)
                }

                override fun onAdClicked() {
                    com.applovin.impl.mediation.j_2.e("", "", binding.adBinding.placeholderAd, 8)
                }
            })
    }

    override fun onDestroy() {
        // The safe casts skip any image whose drawable is null or not an APNGDrawable.
        super.onDestroy()
        (binding.snoringImage.drawable as? APNGDrawable)?.stop()
        (binding.dreamImage.drawable as? APNGDrawable)?.stop()
    }
}
