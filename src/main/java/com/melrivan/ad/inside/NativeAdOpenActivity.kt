/*
 * Shows a native "open" ad in an immersive full-screen activity that has a close button. It uses
 * the same flow as the interstitial screen: a lazily parsed Builder extra gives the placement and
 * show type, AdManager fills rlAd, and the listener resizes and reveals the ad, finishes on
 * failure and reloads on retry only while alive. onCreate must assign binding and the close
 * handler before loadAd, and onResume applies the full-screen flags again.
 */
package com.melrivan.ad.inside

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.ad.inside.model.Builder
import com.melrivan.databinding.ActivityNativeAdOpenBinding
import adlisteners.AdViewListener
import logging.Logger

class NativeAdOpenActivity : AppCompatActivity() {
    lateinit var binding: ActivityNativeAdOpenBinding

    private var adRatio = 0.0

    companion object {
        /**
         * Callers must put the Builder JSON under this key, and it is mutable.
         */
        var extraBuilderKey = StringDecoder.decode("", "")
    }

    private val builderLazy: Lazy<Builder?> = lazy {
        // The extra is parsed once; a missing extra gives null, so the defaults below are used.
        intent.getStringExtra(extraBuilderKey)?.let { GsonUtils.fromJson(it, Builder::class.java) }
    }

    private fun loadAd() {
        AdManager.showNativeAdInternal(
            binding.rlAd,
            NativeViewType.NativeOpen,
            builderLazy.value?.getPlaceId() ?: "",
            builderLazy.value?.getShowType() ?: ShowType.Mix,
            object : AdViewListener() {
                override fun canShow(): Boolean = true

                override fun onShow(type: ShowType?) {
                    // Writes a log entry under the PressureLog tag each time the ad shows.
                    Logger.log(StringDecoder.decode("", ""), "PressureLog")
                    if (binding.rlAd.childCount > 0) {
                        (binding.rlAd.getChildAt(0) as ViewGroup?)?.findViewById<View>(R.id.native_outer_view)
                            ?.apply {
                                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.height =
                                    binding.ivBg.height
                                this.layoutParams = layoutParams
                            }
                    }
                    // The container is made fully opaque only after the ad has shown.
                    binding.rlAd.alpha = 1f
                }

                override fun onLoadFailed(code: Int?) {
                    finish()
                }

                override fun onRetry() {
                    // This guard keeps a retry from loading into a finishing or destroyed
                    // activity.
                    if (!this@NativeAdOpenActivity.isFinishing && !this@NativeAdOpenActivity.isDestroyed) {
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
        super.onCreate(savedInstanceState)
        // 初始化View Binding
        binding = ActivityNativeAdOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置全屏显示
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
            )
        // A transparent status bar lets the content draw behind it.
        window.statusBarColor = Color.TRANSPARENT

        // 隐藏标题栏
        actionBar?.hide()

        // Taps are debounced, so a quick double tap reaches finish only once.
        binding.ivClose.setDebouncedClickListener {
            finish()
        }
        // The ad loads after the close handler is attached, so the user can still leave if the ad
        // never appears.
        loadAd()
    }

    /**
     * The same flags are applied again on every resume, restoring full screen each time the
     * activity comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // 设置全屏显示
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
            )
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
