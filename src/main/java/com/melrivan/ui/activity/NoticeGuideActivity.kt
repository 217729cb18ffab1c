package com.melrivan.ui.activity

import adlisteners.AdEventListener
import ads.AdManager
import app.log.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.Html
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
import push.PushManager
import settings.AppSettings
import util.ActivityUtils

class NoticeGuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuideBinding>() {
    override val isToolbarEnabled: Boolean
        get() = false

    override fun initViews(savedInstanceState: Bundle?) {
        ActivityUtils.setFitsSystemWindows(window, false)
        AppConstants.refresh()
        Analytics.logEvent(StringDecoder.decode("", ""), false)

        AppSettings.onGuideShow()
        val viewBinding = this.viewBinding

        setTransparentStatusBar(true, this.viewBinding.statusBar)

        viewBinding.tvSkip.setAlpha(0.0f)
        viewBinding.tvSkip.animate().setDuration(2000L).alpha(1.0f)

        viewBinding.tvContent.setText(
            getString(
                R.string.AllowNotice_Content,
                getString(R.string.pressure_app_name)
            )
        )

        viewBinding.tvContentDetail.setText(
            Html.fromHtml(
                getString(
                    R.string.AllowNotice_Content1,
                    StringDecoder.decode("", "") + getString(R.string.pressure_app_name) + StringDecoder.decode("", "")
                )
            )
        )

        setDebouncedClickListener(viewBinding.tvAllow) {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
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
            viewBinding.adLayout.adContainer,
            NativeViewType.Native1,
            StringDecoder.decode("", ""),
            NativeAdCallback(viewBinding, this)
        )
    }

    private class NativeAdCallback(
        private val binding: ActivityNoticeGuideBinding,
        private val activity: NoticeGuideActivity
    ) : AdEventListener() {
        override fun onShowSuccess(
            platform: Platform,
            type: ShowType,
            revenue: Double
        ) {
            super.onShowSuccess(platform, type, revenue)
            androidx.activity.d_2.e("", "", binding.adLayout.loadingView, 4)
        }

        override fun onAdFailed(errorCode: Int?) {
            com.applovin.impl.mediation.j_2.e("", "", binding.adLayout.fallbackView, 0)
            androidx.activity.d_2.e("", "", binding.adLayout.loadingView, 4)
        }

        override fun onAdLoaded() {
            com.applovin.impl.mediation.j_2.e("", "", binding.adLayout.fallbackView, 8)
        }

        override fun isActive(): Boolean {
            return !activity.isFinishing && !activity.isDestroyed
        }
    }

    override fun onResume() {
        super.onResume()
        if (NotificationPermissionUtil.isGranted(this)) {
            startServices()
        }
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
        val intent = Intent()
        if (0L == AppSettings.sleepGuideTime) {
            AdManager.markShown(StringDecoder.decode("", ""))
            intent.setClass(this, SleepGuide723Activity::class.java)
        } else {
            intent.setClass(this, MainActivity::class.java)
        }
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
