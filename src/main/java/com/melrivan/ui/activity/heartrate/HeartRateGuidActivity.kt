/*
 * Sets up a guide screen whose layout and start button depend on intent extras. EXTRA_SHOW_GUIDE,
 * which defaults to true, picks a toolbar title over the header view. Another boolean extra, also
 * defaulting to true, decides what the start button does: it either opens MainActivity behind an
 * interstitial ad or asks for a permission through PermissionDialogBuilder, whose result goes to
 * HeartRateGuidPermissionHandler.
 */
package com.melrivan.ui.activity.heartrate

import ads.AdManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityHeartRateGuidBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.PressureViewModel
import strings.StringDecoder
import app.heartrate.ui.StartActivityCallback
import permission.PermissionDialogBuilder
import app.log.Analytics

/**
 * ClassName: HeartRateGuidActivity
 *
 * =======================================================
 */
class HeartRateGuidActivity: ToolbarActivity<PressureViewModel, ActivityHeartRateGuidBinding>() {

    companion object {
        @JvmField
        val EXTRA_SHOW_GUIDE = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra counts as true, so the toolbar-title layout is the default.
        if (intent.getBooleanExtra(EXTRA_SHOW_GUIDE, true)) {
            setToolbarTitle(getString(R.string.blood_pressure_How))
            getBinding().headerView.visibility = View.GONE
        } else {
            getBinding().headerView.visibility = View.VISIBLE
            toolbarBinding.tvToolbarTitle.visibility = View.GONE
        }

        Analytics.logFlaggedEvent(
            StringDecoder.decode("", ""),
            false
        )

        val binding: ActivityHeartRateGuidBinding = getBinding()
        binding.tvStart.setDebouncedClickListener {
            // Because the default is true, an intent without this extra takes the permission path.
            if (!intent.getBooleanExtra(StringDecoder.decode("", ""), true)) {
                val activity = this@HeartRateGuidActivity
                val intent = Intent()
                intent.setClass(activity, MainActivity::class.java)
                // The local intent shadows the activity's own, so the activity's extras are copied
                // explicitly and MainActivity receives everything this screen was started with.
                intent.putExtras(activity.intent)
                AdManager.loadInterstitial(
                    activity,
                    StringDecoder.decode("", ""),
                    StartActivityCallback(activity, intent)
                )
            } else {
                // Checked before the request so the handler knows whether the permission was
                // already held, and so the analytics event below fires only when it was still
                // missing.
                val granted =
                    ContextCompat.checkSelfPermission(
                        this@HeartRateGuidActivity,
                        StringDecoder.decode("", "")
                    ) == PackageManager.PERMISSION_GRANTED
                if (!granted) {
                    Analytics.logEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                }
                val permissionBuilder = PermissionDialogBuilder(this@HeartRateGuidActivity)
                permissionBuilder.addPermission(StringDecoder.decode("", ""))
                permissionBuilder.request(HeartRateGuidPermissionHandler(granted, this@HeartRateGuidActivity))
            }
        }
    }
}
