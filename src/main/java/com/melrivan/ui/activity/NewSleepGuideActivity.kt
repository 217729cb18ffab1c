/*
 * Runs a paged sleep guide in a ViewPager2 and leaves it through an interstitial ad for
 * MainActivity. initView builds the pager from a list holding one NewSleepGuideFragment, fades
 * pages and resizes three indicator bars from the scroll offset, logs analytics when a page is
 * selected, and loads a native ad into the bottom container. The next button moves forward through
 * next() until the last page or a single-item adapter, then calls refresh(). The back callback
 * also calls refresh(). refresh() hands over to MainActivity only once the interstitial closes or
 * fails to show, and it carries this activity's intent extras along.
 */
package com.melrivan.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import ads.AdManager
import adlisteners.AdEventListener
import adlisteners.AdViewListener
import app.log.Analytics
import app.listeners.SleepStepCallback
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.BarUtils
import com.melrivan.databinding.ActivityNewSleepGuideBinding
import com.melrivan.model.PushObject
import com.melrivan.model.RetentionData
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.fragment.NewSleepGuideFragment
import com.melrivan.ui.viewmodel.BreatheViewModel
import com.melrivan.util.ext.enlargeTouchSlop
import com.melrivan.util.ext.setupFragmentPager
import display.DisplayUtils
import app.logging.logPressureDebug
import app.logging.setDebouncedClickListener
import settings.AppSettings

/**
 * next() and refresh() are the SleepStepCallback members; within this file they are also called by
 * the next button and by the back callback.
 */
class NewSleepGuideActivity : BaseActivity<BreatheViewModel, ActivityNewSleepGuideBinding>(),
    SleepStepCallback {

    override fun next() {
        // Moves one page forward with animation. When the adapter is null the upper bound falls
        // back to 3. With a one-item adapter, page 0 gives a target of 1, which is out of range,
        // so nothing happens.
        val next = binding().viewPager.currentItem + 1
        if (next >= 0 && next < (binding().viewPager.adapter?.itemCount ?: 3)) {
            binding().viewPager.setCurrentItem(next, true)
        }
    }

    override fun refresh() {
        // Because the Intent is built inside apply, putExtras(intent) reads this activity's own
        // intent and startActivity receives the new Intent; finish() takes the guide off the back
        // stack.
        fun goToMain() = Intent().apply {
            setClass(this@NewSleepGuideActivity, MainActivity::class.java)
            putExtras(intent)
            startActivity(this)
            finish()
        }
        val totalOffset = 4
        // The guide moves on only from onAdClosed or onShowFailed; if the ad manager calls
        // neither, the user stays on this screen.
        AdManager.showInterstitialDefault(this, StringDecoder.decode("", ""), object : AdEventListener() {
            override fun onShowFailed(platform: Platform, type: ShowType, code: Int, message: String) {
                androidx.concurrent.futures.a_2.f(
                    "zrHfWPUjm5Q=\n", "vt2+LJNM6fk=\n", platform, "tkG1CIkl0WU=\n",
                    "xSnaf91coQA=\n", type, "aP2m1u2dMw==\n", "BZjVpYz6VpY=\n", message
                )
                // The base handler runs first, and then goToMain, so a failed show still reaches
                // MainActivity.
                super.onShowFailed(platform, type, code, message)
                goToMain()
            }

            override fun onAdClosed(timeMillis: Long, amount: Double) {
                goToMain()
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        // Turns light status bar mode off, draws the layout under a transparent status bar and
        // hides the action bar.
        BarUtils.setStatusBarLightMode(this, false)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.statusBarColor = Color.TRANSPARENT
        this.actionBar?.hide()

        AppSettings.initialize()
        // The retention data is set on the ad loader before the ad calls made later in this
        // method.
        AdManager.adLoader.retentionData = RetentionData(PushObject.RETENTION_SPLASH)
        val fragment = NewSleepGuideFragment()
        // The pager gets a single page, so indicatorLayout is hidden; the page receives the int 0
        // under the decoded key.
        fragment.arguments = Bundle().apply { putInt(StringDecoder.decode("", ""), 0) }
        val pages = arrayListOf(fragment)
        binding().indicatorLayout.isVisible = pages.size > 1
        binding().viewPager.apply {
            enlargeTouchSlop()
            offscreenPageLimit = 3
            // setupFragmentPager receives a copy of the list, while the scroll callback indexes
            // the original pages list.
            setupFragmentPager(this@NewSleepGuideActivity, ArrayList(pages), true)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    logPressureDebug(
                        StringDecoder.decode("", "") + position + StringDecoder.decode("", "") +
                            positionOffset + StringDecoder.decode("", "") + positionOffsetPixels
                    )
                    // Fades the page being left with alpha = 0.1 + 0.9 × (1 − offset): offset 0
                    // gives 1.0 and 0.5 gives 0.55, and the next page rises by the mirrored
                    // formula. Safe calls on viewBinding skip any page whose view does not exist.
                    val currentFragment = pages[position]
                    currentFragment.viewBinding?.rootLayout?.alpha = 0.1f + 0.9f * (1 - positionOffset)

                    // This guard keeps position + 1 inside pages, because the last page has no
                    // page after it.
                    if (position < pages.size - 1) {
                        val nextFragment = pages[position + 1]
                        nextFragment.viewBinding?.rootLayout?.alpha = 0.1f + 0.9f * positionOffset
                    }
                    // Each case drives the two indicator bars between the current page and the
                    // next. The two evaluateColor calls pass the same colors in opposite order.
                    // The bars' widths trade maxWidth between them, and each keeps at least min.
                    when (position) {
                        0 -> {
                            val startColor = getColor(R.color.white30)
                            val endColor = getColor(R.color.white)
                            val result = StringDecoder.evaluateColor(positionOffset, endColor, startColor)
                            binding().indicatorFirst.setBackgroundColor(result)
                            val result2 = StringDecoder.evaluateColor(positionOffset, startColor, endColor)
                            binding().indicatorSecond.setBackgroundColor(result2)
                            val min = DisplayUtils.dpToPx(this@NewSleepGuideActivity, 12)
                            val maxWidth = DisplayUtils.dpToPx(this@NewSleepGuideActivity, 22)

                            // Suppose dpToPx returns 36 for 12 and 66 for 22. At offset 0.25 the
                            // first bar is (66 × 0.75).toInt() + 36 = 85 and the second is (66 ×
                            // 0.25).toInt() + 36 = 52. Reassigning layoutParams makes the view
                            // request a new layout.
                            binding().indicatorFirst.layoutParams =
                                binding().indicatorFirst.layoutParams.also {
                                    it.width =
                                        (maxWidth * (1 - positionOffset)).toInt() + min
                                }
                            binding().indicatorSecond.layoutParams =
                                binding().indicatorSecond.layoutParams.also {
                                    it.width =
                                        (maxWidth * positionOffset).toInt() + min
                                }
                        }

                        1 -> {
                            val startColor = getColor(R.color.white)
                            val endColor = getColor(R.color.white30)
                            val result = StringDecoder.evaluateColor(positionOffset, startColor, endColor)
                            binding().indicatorSecond.setBackgroundColor(result)

                            val startColor2 = getColor(R.color.white30)
                            val endColor2 = getColor(R.color.white)
                            val result2 = StringDecoder.evaluateColor(positionOffset, startColor2, endColor2)
                            binding().indicatorThird.setBackgroundColor(result2)

                            val min = DisplayUtils.dpToPx(this@NewSleepGuideActivity, 12)
                            val maxWidth = DisplayUtils.dpToPx(this@NewSleepGuideActivity, 22)
                            binding().indicatorSecond.layoutParams =
                                binding().indicatorSecond.layoutParams.also {
                                    it.width =
                                        (maxWidth * (1 - positionOffset)).toInt() + min
                                }
                            binding().indicatorThird.layoutParams =
                                binding().indicatorThird.layoutParams.also {
                                    it.width =
                                        (maxWidth * positionOffset).toInt() + min
                                }
                        }

                        // The last page has no bar to hand over to, so the third bar is pinned at
                        // maxWidth + min and only its color follows 1 − offset.
                        2 -> {
                            val startColor = getColor(R.color.white30)
                            val endColor = getColor(R.color.white)
                            val result =
                                StringDecoder.evaluateColor(
                                    1 - positionOffset,
                                    startColor,
                                    endColor
                                )
                            binding().indicatorThird.setBackgroundColor(result)
                            val min = DisplayUtils.dpToPx(this@NewSleepGuideActivity, 12)
                            val maxWidth = DisplayUtils.dpToPx(this@NewSleepGuideActivity, 22)
                            binding().indicatorThird.layoutParams = binding().indicatorThird.layoutParams.also {
                                it.width = maxWidth + min
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Logs a different analytics event for each of the first three positions;
                    // other positions log nothing.
                    when (position) {
                        0 -> {
                            Analytics.logEvent(StringDecoder.decode("", ""))
                        }

                        1 -> {
                            Analytics.logEvent(StringDecoder.decode("", ""))
                        }

                        2 -> {
                            Analytics.logEvent(StringDecoder.decode("", ""))
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }
        AdManager.showAdsInternal(this, null)

        // Back does not close the guide; it goes through refresh(), the interstitial and then
        // MainActivity.
        onBackPressedDispatcher.addCallback {
            refresh()
        }

        binding().nextButton.setDebouncedClickListener {
            // Advances unless the pager is on page 2 or the adapter has exactly one item. A null
            // adapter compares unequal to 1, so the pager still advances. Both forward branches
            // call next() and differ only in the event they log.
            if (binding().viewPager.currentItem != 2 && !((binding().viewPager.adapter?.itemCount == 1))) {
                if (binding().viewPager.currentItem == 1) {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                    next()
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                    next()
                }
            } else {
                Analytics.logEvent(StringDecoder.decode("", ""))
                refresh()
            }
        }

        val imageContainer = binding().adLayout.adLayout

        AdManager.showNativeAdInternal(
            imageContainer,
            NativeViewType.Native1,
            StringDecoder.decode("", ""),
            ShowType.Mix,
            listener = object : AdViewListener() {
                override fun onAdShown(platform: Platform, type: ShowType?, revenue: Double) {
                    super.onAdShown(platform, type, revenue)
                    androidx.activity.d_2.e("", "", binding().adLayout.placeholderAd, 8)
                }

                override fun onLoadFailed(value: Int?) {
                    com.applovin.impl.mediation.j_2.e("", "", binding().adLayout.placeholderAd, 0)
                }

                override fun onLoaded(code: Int?) {
                    com.applovin.impl.mediation.j_2.e("", "", binding().adLayout.placeholderAd, 8)
                }
            })
    }
}
