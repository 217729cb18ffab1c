package com.melrivan.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.data.UpdateRepository
import app.logging.setDebouncedClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.DialogUpdateVersionBinding
import com.melrivan.model.CheckVersionInfo
import com.melrivan.ui.base.BaseActivity
import ui.adapter.listener.DialogActionClickListener

/**
 * The update dialog: the latest version that the server reported (UpdateRepository), with an update
 * button and a close button. What they do is the [pendingCallback] that the starter set.
 */
class VersionUpdateActivity : BaseActivity<BaseViewModel, DialogUpdateVersionBinding>() {

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        /** What the next dialog's buttons do. */
        var pendingCallback: Callback? = null

        /** True once the dialog was shown in this process. */
        var showed = false

        /**
         * Shows the dialog for the version kept by UpdateRepository; with none newer than this build,
         * answers [callback] false at once. Update runs [download]; close skips an optional version and runs [cancel].
         */
        fun check(
            activity: Activity,
            isFullForce: Boolean,
            skip: (String) -> Unit,
            download: (Activity, CheckVersionInfo) -> Unit,
            cancel: () -> Unit,
            callback: (Boolean) -> Unit
        ) {
            val info = UpdateRepository().getLocalVersion()?.info
            if (info == null || !info.hasNewVersion()) {
                callback(false)
                return
            }
            pendingCallback = object : Callback {
                override fun onConfirm() {
                    download(activity, info)
                    callback(true)
                }

                override fun onCancel() {
                    if (!isFullForce && info.isNotForce) skip(info.versionCode.toString())
                    cancel()
                    callback(false)
                }
            }
            activity.runOnUiThread { activity.startActivity(Intent(activity, VersionUpdateActivity::class.java)) }
        }
    }

    /** The callback this dialog was opened with. */
    private var shownCallback: Callback? = null

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        val info = UpdateRepository().getLocalVersion()?.info ?: return finish()
        showed = true
        shownCallback = pendingCallback
        binding.versionText.text = info.version
        binding.contentText.text = info.content
        binding.okText.setOnClickListener(DialogActionClickListener(info, this, 1))
        binding.closeText.setDebouncedClickListener {
            pendingCallback?.onCancel()
            finish()
        }
    }

    override fun onBackPressed() {
        binding.closeText.performClick()
    }

    override fun onDestroy() {
        if (isFinishing && pendingCallback === shownCallback) pendingCallback = null
        super.onDestroy()
    }
}
