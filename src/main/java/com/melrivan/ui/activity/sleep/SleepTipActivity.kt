/*
 * Shows a full-screen sleep tip with the status bar hidden and a track call when it opens. Its
 * start button opens SleepSettingActivity, while the back icon and the never text both just finish
 * this screen.
 */
package com.melrivan.ui.activity.sleep

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepTipBinding
import com.melrivan.ui.base.BaseActivity

import app.log.Analytics
import strings.StringDecoder
import app.common.SystemBarUtils

class SleepTipActivity : BaseActivity<BaseViewModel, ActivitySleepTipBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        SystemBarUtils.applyStatusBarMargin(dataBinding.barLayout, 0)

        BarUtils.setStatusBarLightMode(this, false)

        SystemBarUtils.hideStatusBar(this)

        Analytics.track(StringDecoder.decode("", ""), false)

        dataBinding.let {
            it.backIcon.setOnClickListener {
                finish()
            }
            // This activity is not finished here, so leaving the settings screen returns the user
            // to the tip.
            it.startButton.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        SleepSettingActivity::class.java
                    )
                )
            }
            it.neverText.setOnClickListener {
                finish()
            }
        }
    }
}
