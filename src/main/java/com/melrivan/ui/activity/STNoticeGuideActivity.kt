/*
 * Shows a first-run guide asking the user to allow notifications. initViews marks the guide as
 * shown, logs the view and wires three buttons, two of which run the permission request. Each
 * resume checks the permission; when granted, it starts the live and push services and moves on to
 * SplashSecondActivity. The close button also goes there, and this screen's extras are passed
 * along.
 */
package com.melrivan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import app.common.SystemBarUtils
import app.log.Analytics
import app.logging.setDebouncedClickListener
import app.notification.NotificationPermissionUtil
import app.notification.PushManager
import com.blankj.utilcode.util.BarUtils
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityStNoticeGuideBinding
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.base.BaseActivity
import config.AppConstants
import settings.AppSettings

class STNoticeGuideActivity : BaseActivity<BaseViewModel, ActivityStNoticeGuideBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(window, false)
        AppConstants.setupVip(AppConstants.VipManager)
        SystemBarUtils.hideNavigationBar(this)
        Analytics.trackEvent(StringDecoder.decode("", ""), false)
        AppSettings.markGuideShown()
        binding.run {
            showToolbar(true, null)
            SystemBarUtils.applyStatusBarMargin(closeButton, 16)
            // Joins two decoded pieces, the int returned for color t1 and the app name; the result
            // fills the AllowNotice_Content1 placeholder and is rendered as HTML.
            val highlightedName = "${StringDecoder.decode("", "")}${resources.getColor(R.color.t1)}${StringDecoder.decode("", "")}${getString(R.string.pressure_app_name)}"
            contentText.text = Html.fromHtml(getString(R.string.AllowNotice_Content1, highlightedName))
            openSettingsButton.setDebouncedClickListener { Analytics.trackEvent(StringDecoder.decode("", ""), false); NotificationPermissionUtil.requestPermission(this@STNoticeGuideActivity, ConfigResetAction) }
            // Forwards to openSettingsButton, so both fire the same event and permission request.
            allowText.setDebouncedClickListener { binding.openSettingsButton.performClick() }
            closeButton.setDebouncedClickListener { Analytics.trackEvent(StringDecoder.decode("", ""), false); goToSplash() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from the permission request or settings with access now granted.
        if (NotificationPermissionUtil.isPermissionGranted(this)) {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            LiveServiceNormal.start()
            PushManager.start()
            goToSplash()
        }
        // Runs on every resume, even after goToSplash, since finish does not end this method.
        AppSettings.updateSleepStart(0)
    }

    fun goToSplash() {
        // putExtras runs after the boolean extra, so incoming extras are copied in and one with
        // the same key replaces it; finish then removes this guide from the back stack.
        startActivity(Intent().apply { setClass(this@STNoticeGuideActivity, SplashSecondActivity::class.java); putExtra(StringDecoder.decode("", ""), true); putExtras(intent) })
        finish()
    }
}
