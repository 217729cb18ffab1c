/*
 * Runs the Health Connect onboarding screen, where the user can leave, connect or start a sync.
 * Tapping Connect runs InitViewCoroutine. Without permissions it either requests them through
 * permissionLauncher with a delayed fallback dialog, or shows the dialog at once. When permissions
 * are already granted, it opens Health Connect settings or revokes access. The launcher's result
 * goes to PermissionsResultCoroutine, which either starts the sync service or raises the persisted
 * failure counter under preferenceKey that InitViewCoroutine reads next time. The mode from the
 * intent decides whether leaving just finishes or goes to MainActivity after an interstitial.
 */
package com.melrivan.healthconnect.ui

import com.blankj.utilcode.util.BarUtils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import adlisteners.AdEventListener
import app.common.MmkvStore
import app.data.AppConfig
import app.health.HealthConnectManager
import app.healthconnect.CancelListener
import app.healthconnect.HealthConnectMode
import app.healthconnect.OpenSettingsListener
import app.healthconnect.ResumeCoroutine
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import app.sync.RemoteConfig.SettingsProvider
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityHealthConnectBinding
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonTipDialog
import java.util.Timer
import kotlinx.coroutines.launch

class HealthConnectActivity : BaseActivity<BaseViewModel, ActivityHealthConnectBinding>() {

    /**
     * Assigned in initView from the EXTRA_MODE extra; reading it before initView runs throws,
     * because it is lateinit.
     */
    lateinit var mode: HealthConnectMode

    /**
     * InitViewCoroutine creates it when a permission request starts. onStop cancels it, so the
     * pending fallback dialog is dropped once the screen is hidden.
     */
    var timer: Timer? = null

    var handler: Handler? = null

    // key of the counter of permission requests that did not grant access
    val preferenceKey = StringDecoder.decode("", "")

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    val permissionLauncher: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) {
            lifecycleScope.launch {
                PermissionsResultCoroutine.execute(this@HealthConnectActivity)
            }
        }

    val retryRunnable = Runnable { showPermissionDialog() }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)

        // The extra holds an enum ordinal, and a missing extra falls back to DEFAULT. A value
        // outside the enum's range throws when the array is indexed.
        mode = HealthConnectMode.values()[intent.getIntExtra(
            EXTRA_MODE, HealthConnectMode.DEFAULT.ordinal
        )]

        binding.tvLater.setDebouncedClickListener {
            exitOrOpenMain()
        }
        binding.tvSync.setDebouncedClickListener(PermissionClickHandler)


        binding.tvConnect.setDebouncedClickListener {
            lifecycleScope.launch {
                InitViewCoroutine.execute(this@HealthConnectActivity)
            }
        }

    }

    override fun onDestroy() {

        // Drops a pending retry, if a handler was set, so the dialog is not posted to a destroyed
        // activity.
        handler?.removeCallbacks(retryRunnable)
        super.onDestroy()
    }



    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            ResumeCoroutine(this@HealthConnectActivity)

        }
    }




    override fun onStop() {

        super.onStop()
        timer?.cancel()
        timer?.purge()
    }

    fun exitOrOpenMain() {
        if (mode == HealthConnectMode.DEFAULT) {
            finish()
        } else {
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            // Copies every extra of the incoming intent, so MainActivity receives the same
            // arguments this screen got.
            intent.putExtras(this.intent)

            // The ad is allowed only for non-premium users when remote settings enable
            // interstitials. MainActivity is started, and this screen finished, from onAdClosed.
            AdManager.showInterstitialByKey(this, StringDecoder.decode("", "")
                , !AppConfig.isPremium && SettingsProvider.isInterstitialEnabled(),
                object : AdEventListener() {
                    override fun onAdClosed(adType: Long, revenue: Double) {
                        startActivity(intent)
                        finish()
                    }


                })
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        val EXTRA_MODE = StringDecoder.decode("", "")


    }

    private object PermissionClickHandler : (View) -> Unit {
        override fun invoke(it: View) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                HealthConnectManager.sync()
            }
        }
    }

    private object PermissionsResultCoroutine {
        suspend fun execute(activity: HealthConnectActivity) {
            if (HealthConnectManager.hasAllPermissions()) {
                activity.onPermissionGranted()
            } else {
                // Example: a first result without all permissions stores 1 and a second stores 2.
                // From then on, InitViewCoroutine shows the explanation dialog instead of
                // launching the request again.
                MmkvStore.putInt(activity.preferenceKey, MmkvStore.getInt(activity.preferenceKey, 0, true) + 1, true)
            }
        }
    }

    fun onPermissionGranted() {
        androidx.activity.d_2.e("", "", binding.clSync, 0)
        // Starts the live service in its health-sync mode, then plays the sync animation as
        // feedback.
        LiveServiceNormal.start(this, LiveServiceNormal.Action.Kind.HEALTH_SYNC)

        binding.lavSync.playAnimation()
    }


    fun showPermissionDialog() {
        val title = getString(R.string.blood_pressure_health_connect_per_title,
            getString(R.string.pressure_app_name))
        val msg = getString(R.string.blood_pressure_health_connect_per_content,
            getString(R.string.pressure_app_name))


        val builder = CommonTipDialog.Builder(title, msg, null)
        // Confirm is handled by OpenSettingsListener bound to this activity, and cancel by the
        // shared CancelListener.
        builder.setConfirmButton(
            R.string.blood_pressure_Step16,
            OpenSettingsListener(this)
        )
        builder.setCancelButton(R.string.blood_pressure_Back
            , CancelListener
        )
        val fragmentManager: FragmentManager = supportFragmentManager
        androidx.appcompat.widget.a_2.e("", "", fragmentManager, builder, fragmentManager
        )
    }


    fun openHealthConnectSettings() {
        val intent = Intent()
        // Opens the platform Health Connect settings screen, where the user can change granted
        // permissions.
        intent.setAction(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
        startActivity(intent)
    }
}
