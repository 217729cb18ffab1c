/*
 * Shows a screen that asks the user to allow notifications and then moves on to the next screen.
 * initViews fills in the text, fades in Skip, wires both buttons and requests a native ad into
 * viewAd, with NativeAdCallback handling its events. Next asks for the permission, Skip leaves at
 * once, and onResume starts the services through startServices when the permission is already
 * granted. Every path ends in openNextScreen, so that method may be reached more than once.
 */
package com.melrivan.ui.activity

import ads.AdManager
import app.log.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.Html
import adlisteners.AdViewListener
import app.common.SystemBarUtils
import app.logging.setDebouncedClickListener
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityNoticeGuideBinding
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import config.AppConstants
import strings.StringDecoder
import app.notification.NotificationPermissionUtil
import app.notification.PushManager
import settings.AppSettings

class NoticeGuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuideBinding>() {
    override val isToolbarEnabled: Boolean
        get() = false

    override fun initViews(savedInstanceState: Bundle?) {
        SystemBarUtils.setDecorFitsSystemWindows(window, false)
        AppConstants.refresh()
        Analytics.logEvent(StringDecoder.decode("", ""), false)

        AppSettings.onGuideShow()
        val viewBinding = this.viewBinding

        setTransparentStatusBar(true, null)

        viewBinding.tvSkip.setAlpha(0.0f)
        // Skip starts fully transparent and fades to full opacity over 2000 ms.
        viewBinding.tvSkip.animate().setDuration(2000L).alpha(1.0f)

        viewBinding.tvDesc.setText(
            getString(
                R.string.AllowNotice_Content,
                getString(R.string.pressure_app_name)
            )
        )

        // The app name, with decoded text on each side, is put into the format string, and the
        // result is parsed as HTML so its markup is rendered rather than shown as text.
        viewBinding.tvNoticeDesc.setText(
            Html.fromHtml(
                getString(
                    R.string.AllowNotice_Content1,
                    StringDecoder.decode("", "") + getString(R.string.pressure_app_name) + StringDecoder.decode("", "")
                )
            )
        )

        setDebouncedClickListener(viewBinding.tvNext) {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            // Only the grant callback moves on; the denial callback is empty, so after a refusal
            // the user stays here and can tap Next again or Skip.
            NotificationPermissionUtil.requestPermission(
                this,
                { openNextScreen() },
                { }
            )
        }

        setDebouncedClickListener(viewBinding.tvSkip) {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            openNextScreen()
        }

        AdManager.showNativeAd(
            viewBinding.viewAd.adLayout,
            NativeViewType.Native1,
            StringDecoder.decode("", ""),
            NativeAdCallback(viewBinding, this)
        )
    }

    /**
     * Keeps the binding so ad events can reach the placeholder view, and keeps the activity so
     * canShow can check its lifecycle.
     */
    private class NativeAdCallback(
        private val binding: ActivityNoticeGuideBinding,
        private val activity: NoticeGuideActivity
    ) : AdViewListener() {
        override fun onAdShown(
            platform: Platform,
            type: ShowType?,
            revenue: Double
        ) {
            super.onAdShown(platform, type, revenue)
            androidx.activity.d_2.e("", "", binding.viewAd.placeholderAd, 4)
        }

        override fun onLoadFailed(errorCode: Int?) {
            com.applovin.impl.mediation.j_2.e("", "", binding.viewAd.placeholderAd, 0)
            androidx.activity.d_2.e("", "", binding.viewAd.placeholderAd, 4)
        }

        override fun onLoaded(code: Int?) {
            com.applovin.impl.mediation.j_2.e("", "", binding.viewAd.placeholderAd, 8)
        }

        override fun canShow(): Boolean {
            // Reports false once the activity is finishing or destroyed, for example after
            // openNextScreen has called finish().
            return !activity.isFinishing && !activity.isDestroyed
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including the return from the system permission prompt, so a
        // grant there also starts the services and leaves this screen.
        if (NotificationPermissionUtil.isGranted(this)) {
            startServices()
        }
        // Runs on every resume, whether or not the permission was granted.
        AppSettings.updateGuideTime(0L)
    }

    fun startServices() {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        /**
         * Start service
         */
        LiveServiceNormal.start()
        PushManager.start()
        /**
         * Next page
         */
        openNextScreen()
    }

    fun openNextScreen() {
        // The grant callback and onResume both come here; open the next screen once
        if (isFinishing) return
        val intent = Intent()
        // A sleepGuideTime of 0 opens the sleep guide and marks an ad placement as shown; any
        // other value goes straight to MainActivity.
        if (0L == AppSettings.sleepGuideTime) {
            AdManager.markShown(StringDecoder.decode("", ""))
            intent.setClass(this, SleepGuide723Activity::class.java)
        } else {
            intent.setClass(this, MainActivity::class.java)
        }
        // Copies the extras from the intent that opened this screen, so launch data reaches the
        // next screen.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
