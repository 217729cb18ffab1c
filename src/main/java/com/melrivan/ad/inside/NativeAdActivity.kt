/*
 * Shows a native interstitial ad full screen inside its own activity. The placement id and show
 * type come from a JSON extra, which is parsed into a Builder the first time it is needed, and
 * both go to AdManager together with the rlAd container. The listener reacts to the ad's life
 * cycle: when the ad shows it makes the background and container visible and sizes the outer view,
 * a failed load closes the activity, and a retry reloads only while the activity is alive.
 * onCreate must assign binding before loadAd runs, because the call and the listener both read it.
 */
package com.melrivan.ad.inside

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import app.log.Analytics
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.ad.inside.model.Builder
import com.melrivan.databinding.ActivityNativeAdBinding
import adlisteners.AdViewListener
import display.DisplayUtils
import app.common.SystemBarUtils

class NativeAdActivity : AppCompatActivity() {
    lateinit var binding: ActivityNativeAdBinding
    private var adRatio = 0.0

    companion object {
        /**
         * The intent extra key under which callers must put the Builder JSON; it is a var, so
         * reassigning it changes which extra both reads and writes use.
         */
        var extraBuilderKey = StringDecoder.decode("", "")
    }

    private var finished: Boolean = false

    /**
     * The extra is parsed once, on first access, and reused by every retry; with no extra the
     * value is null, so loadAd falls back to an empty place id and ShowType.Mix.
     */
    private val builderLazy: Lazy<Builder?> = lazy {
        intent.getStringExtra(extraBuilderKey)?.let { GsonUtils.fromJson(it, Builder::class.java) }
    }

    override fun finish() {
        super.finish()
        // The flag is set only after super.finish() has run, and onCreate sets it back to false.
        finished = true
    }

    private fun loadAd() {
        AdManager.showNativeAdInternal(
            binding.rlAd,
            NativeViewType.NativeInters,
            builderLazy.value?.getPlaceId() ?: "",
            builderLazy.value?.getShowType() ?: ShowType.Mix,
            object : AdViewListener() {
                override fun canShow(): Boolean = true

                override fun onShow(type: ShowType?) {
                    this@NativeAdActivity.binding.ivBg.alpha = 1f
                    // Only the first child of the container is inspected; if it is empty, no view
                    // is resized.
                    if (binding.rlAd.childCount > 0) {
                        (binding.rlAd.getChildAt(0) as ViewGroup?)?.findViewById<View>(R.id.native_outer_view)
                            ?.apply {

                                // The cast requires the outer view's params to be
                                // MarginLayoutParams; any other type throws here.
                                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.height =
                                    DisplayUtils.statusBarHeight(this@NativeAdActivity)
                                // Assigning the params back requests a new layout, so the height
                                // change takes effect.
                                this.layoutParams = layoutParams
                            }
                    }
                    binding.rlAd.alpha = 1f
                }

                override fun onLoadFailed(code: Int?) {
                    finish()
                }

                override fun onRetry() {
                    // Reloading is skipped once the activity is finishing or destroyed, so a retry
                    // never fills views that are going away.
                    if (!this@NativeAdActivity.isFinishing && !this@NativeAdActivity.isDestroyed) {
                        loadAd()
                    }
                }

                override fun onAdShown(
                    platform: Platform,
                    type: ShowType?,
                    revenue: Double,
                ) {
                }

                fun onAdReward(item: Int?) {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                fun onAdImpression(
                    platform: Platform,
                    type: ShowType?,
                ) {
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set up before super.onCreate, so it is configured before any content is
        // attached.
        SystemBarUtils.setupWindow(window)
        super.onCreate(savedInstanceState)
        Analytics.track(StringDecoder.decode("", ""), false)
        binding = ActivityNativeAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAd()
        finished = false
    }

    override fun onPause() {
        super.onPause()
    }
}
