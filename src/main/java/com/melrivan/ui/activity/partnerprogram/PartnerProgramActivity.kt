/*
 * Shows the partner program page under an immersive status bar, with the back button moved below
 * the top inset and the header image scaled to screen width. The contact button builds a
 * mailto-style intent from the page's subject, a user or device id line and device details, and
 * falls back to ContactUsDialog when no app can take it. All ids, keys and URI pieces are built
 * from StringDecoder output, so the layout code depends on what those calls return.
 */
package com.melrivan.ui.activity.partnerprogram

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import strings.StringDecoder
import app.pressure.ActivityRouter
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ScreenUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPartnerProgramBinding
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.ContactUsDialog
import app.log.Analytics
import app.logging.setDebouncedClickListener
import app.common.DeviceInfo
import app.util.AppUtils
import config.AppConstants

/**
 * Partner program page.
 */
class PartnerProgramActivity : BaseActivity<BaseViewModel, ActivityPartnerProgramBinding>() {
    /**
     * Lets the layout draw under the status bar, which is why the back button needs an explicit
     * top margin below.
     */
    override fun immersiveStatusBar() = true

    override fun initView(bundle: Bundle?) {
        val binding = getBinding()

        Analytics.logEvent(StringDecoder.decode("", ""), false)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // False requests light status bar icons so they stay visible over the dark header image.
        windowInsetsController?.isAppearanceLightStatusBars = false
        val p1 = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        val res = resources
        // Resolves a resource by name, type and package; getIdentifier returns 0 when nothing
        // matches, which the check below treats as no inset.
        val topResourceId = res.getIdentifier(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // Use the looked-up dimension as top margin when the resource exists
        val topInset = if (topResourceId > 0) res.getDimensionPixelSize(topResourceId) else 0
        p1.topMargin = topInset
        binding.ivBack.layoutParams = p1

        binding.ivTopBg.layoutParams.width = ScreenUtils.getScreenWidth()
        // Keeps the image at a 1080:876 aspect ratio, e.g. a 1080 px wide screen gives 876 px and
        // 720 px gives 720*876/1080 = 584; multiplying before dividing keeps integer division from
        // losing most of the precision.
        binding.ivTopBg.layoutParams.height = binding.ivTopBg.layoutParams.width * 876 / 1080
        binding.ivTopBg.requestLayout()

        binding.ivBack.setDebouncedClickListener {
            finish()
        }
        binding.tvContentPartner3.text = getString(R.string.blood_pressure_Partners3, getString(R.string.pressure_app_name))

        binding.tvContentPartner5.text = getString(R.string.blood_pressure_Partners5, getString(R.string.pressure_app_name))

        binding.tvContactUs.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)

            val emailSubject = getString(R.string.blood_pressure_Partners9, getString(R.string.pressure_app_name))
            var emailBody = ""
            // The body starts with exactly one identifying line: the user id when one is stored,
            // otherwise the device id.
            emailBody += if (AppConstants.hasUserId()) {
                (StringDecoder.decode("", "") +
                        AppConstants.getUserId() + "\n")
            } else {
                StringDecoder.decode("", "") + AppUtils.getDeviceId(this) + "\n"
            }

            val device = DeviceInfo.getDeviceInfo(this)

            // A decoded label line is followed by the device description, each ending in a
            // newline.
            emailBody += StringDecoder.decode("", "")
            emailBody += "$device\n"

            val contactEmailIntent = Intent(StringDecoder.decode("", ""))

            // Subject and body are passed through Uri.encode so spaces, newlines and ampersands
            // stay inside their query values instead of breaking the URI.
            contactEmailIntent.data = Uri.parse(
                StringDecoder.decode("", "")
                        + ActivityRouter.getContactAddress() + StringDecoder.decode("", "")
                        + Uri.encode(emailSubject) + StringDecoder.decode("", "")
                        + Uri.encode(emailBody)
            )

            // resolveActivity returns null when no installed app handles this intent, so
            // startActivity is only called when it cannot throw ActivityNotFoundException.
            if (contactEmailIntent.resolveActivity(packageManager) != null) {
                startActivity(contactEmailIntent)
            } else {
                // No app can handle the intent, fall back to the in-app dialog
                ContactUsDialog().showDialog(supportFragmentManager)
            }

        }

    }

    companion object {

    }
}
