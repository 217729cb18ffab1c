/*
 * Shows a no-connection screen that back cannot close, and rechecks the network each time the
 * screen resumes.
 */
package com.melrivan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import app.log.Analytics
import strings.StringDecoder
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityNotNetBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import app.logging.setDebouncedClickListener
import app.common.SystemBarUtils

class NotNetActivity : BaseActivity<BaseViewModel, ActivityNotNetBinding>() {

    /**
     * Left empty, so the back press is swallowed and the screen closes only from onResume.
     */
    override fun onBackPressed() {

    }

    override fun initView(bundle: Bundle?) {
        SystemBarUtils.setDecorFitsSystemWindows(window, false)
        Analytics.logEventWithFlag(StringDecoder.decode("", ""), false)

        binding().openSettingsButton.setDebouncedClickListener {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK; returning
            // from settings runs onResume and its network check.
            Utils.getApp().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected()) {
            // When connected and MainActivity has not been launched, restarts at SplashActivity
            // with this screen's extras; otherwise the screen just finishes.
            if (!MainActivity.isLaunched) {
                val intent = Intent()
                intent.setClass(this, SplashActivity::class.java)
                intent.putExtras(getIntent())
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }
}
