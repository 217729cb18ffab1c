/*
 * Shows a full-screen confirmation page for a breathing exercise. The back icon closes it without
 * setting a result, so the caller gets the default RESULT_CANCELED. The OK button returns
 * RESULT_OK with an integer extra of 1001, and the body text is built from four string resources,
 * one per line.
 */
package com.melrivan.ui.activity.breath

import com.blankj.utilcode.util.BarUtils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityBreatheAskBinding
import com.melrivan.ui.base.BaseActivity
import app.common.SystemBarUtils
import app.logging.setDebouncedClickListener
import strings.StringDecoder

class BreatheAskActivity : BaseActivity<BaseViewModel, ActivityBreatheAskBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(getBinding().ivBack, 0)
        setDebouncedClickListener(getBinding().ivBack) {
            finish()
        }
        setDebouncedClickListener(getBinding().tvOk) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), 1001)
            }
            // This is the only path that sets RESULT_OK, which lets the caller tell a confirmation
            // from a back-out.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // appendLine adds a newline after every entry, so the text also ends with a trailing line
        // break.
        getBinding().tvContent.text = buildString {
            appendLine(StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_38))
            appendLine(StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_39))
            appendLine(StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_40))
            appendLine(StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_41))
        }
    }
}
