/*
 * Shows a sleep report over the lock screen and turns the display on for it. The report time comes
 * from the intent, and queryReport loads the report on the IO dispatcher. A tap starts
 * MainActivity at once when the device is unlocked. Otherwise it asks the keyguard to dismiss and
 * hands the open action, the handler and the polling runnable to KeyguardDismissListener2.
 * onDestroy removes that runnable again.
 */
package com.melrivan.ui.activity.alarm

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.belredex.queryReport
import app.logging.setDebouncedClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.NotifyReportNormalActBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import app.common.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The last night's sleep report over the lock screen, opened by the sleep-report notification:
 * the night's stage chart with its start and end. A tap opens the app once the keyguard is gone.
 */
class BelreDexPushActivity : BaseActivity<BaseViewModel, NotifyReportNormalActBinding>() {
    val handler = Handler(Looper.getMainLooper())

    // Closes the report once the keyguard is gone, otherwise checks again a second later
    val dismissCheckRunnable: Runnable = object : Runnable {
        override fun run() {
            // Removing itself first keeps at most one pending check, even if run was posted more
            // than once.
            handler.removeCallbacks(this)
            val km = getSystemService(KeyguardManager::class.java)
            if (km != null && !km.isKeyguardLocked) finish() else handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, ahead of anything the base class does with the window.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun isTitleBarVisible(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Any value of zero or below, including the -1 default of a missing extra, becomes null.
        val time = intent.getLongExtra(EXTRA_TIME, -1L).takeIf { it > 0 }
        lifecycleScope.launch(Dispatchers.IO) { queryReport(time, this@BelreDexPushActivity) }
        binding.root.setDebouncedClickListener {
            val open = {
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
            }
            val km = getSystemService(KeyguardManager::class.java)
            if (km != null && km.isKeyguardLocked) km.requestDismissKeyguard(this, KeyguardDismissListener2(this, handler, dismissCheckRunnable, open)) else open()
        }
    }

    override fun onDestroy() {
        // Ends the one-second keyguard polling loop together with the activity.
        handler.removeCallbacks(dismissCheckRunnable)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TIME = "report_time"

        fun formatTime(context: Context, time: Long): String = TimeUtils.format(time)
    }
}
