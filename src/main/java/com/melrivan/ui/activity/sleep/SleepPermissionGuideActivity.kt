package com.melrivan.ui.activity.sleep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.logging.setDebouncedClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepPermissionGuideBinding
import com.melrivan.ui.base.BaseActivity
import event.PermissionGrantedEvent
import permission.PermissionDialogBuilder
import permissions.GrantListener
import strings.StringDecoder

/**
 * Shown when the sleep-monitoring permission was refused: its button opens the app's settings page; once the
 * permission is granted there, [PermissionGrantedEvent] goes out (the sleep guide goes on) and the page closes.
 */
class SleepPermissionGuideActivity : BaseActivity<BaseViewModel, ActivitySleepPermissionGuideBinding>() {

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, SleepPermissionGuideActivity::class.java))
    }

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.skipIcon.setDebouncedClickListener { finish() }
        binding.shimmerOpen.setDebouncedClickListener {
            PermissionDialogBuilder.openSettings(this, StringDecoder.decode("", ""), object : GrantListener {
                override fun onGranted() {
                    ApplicationScopeViewModelProvider.eventBusCore.post(PermissionGrantedEvent::class.java.name, PermissionGrantedEvent())
                    finish()
                }

                override fun onCancel() = Unit
            })
        }
    }
}
