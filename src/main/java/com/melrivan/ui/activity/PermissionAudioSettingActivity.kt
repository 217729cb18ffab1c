/*
 * Waits for the recording permission and, once it holds, starts sound recording tied to the sleep
 * monitor and closes. The check runs in onResume, so it also catches a grant made in a dialog or
 * system settings once the user comes back. Skip and system back both just finish.
 */
package com.melrivan.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import app.common.SystemBarUtils
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPermissionAudioBinding
import com.melrivan.record.SoundRecordManager
import com.melrivan.ui.base.BaseActivity
import permission.PermissionDialogBuilder
import settings.AppSettings

class PermissionAudioSettingActivity : BaseActivity<BaseViewModel, ActivityPermissionAudioBinding>() {

    /**
     * Registered at construction so system back finishes the screen; the skip button calls it
     * directly to share that path.
     */
    val backCallback = onBackPressedDispatcher.addCallback { finish() }

    override fun initViews(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        // Offsets the skip button below the status bar with no added margin.
        binding.tvSkip.apply { SystemBarUtils.applyStatusBarMargin(this, 0); setDebouncedClickListener { backCallback.handleOnBackPressed() } }
        binding.tvOpen.setDebouncedClickListener { PermissionDialogBuilder(this).apply { setTitle(StringDecoder.decode("", "")); setCallback(PermissionAudioCallback(this@PermissionAudioSettingActivity)) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate so it precedes whatever the base class does there.
        com.google.android.material.internal.EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Recording starts from AppSettings.sleepStartMillis, and finish follows so the screen
        // closes once recording begins.
        if (PermissionDialogBuilder.isGranted(this, StringDecoder.decode("", ""))) {
            SoundRecordManager.startWithSleepMonitor(AppSettings.sleepStartMillis)
            finish()
        }
    }

    companion object { val starter = PermissionAudioStarter() }
    class PermissionAudioStarter { fun start(context: Context) = context.startActivity(Intent(context, PermissionAudioSettingActivity::class.java)) }
}
