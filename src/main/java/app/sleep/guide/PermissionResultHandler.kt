/*
 * Handles permission results for the sleep guide: a denial stores the flag and opens the
 * permission guide screen, and a grant shows the owner's sleep tip.
 */
package app.sleep.guide

import permission.PermissionCallback
import settings.AppSettings
import com.melrivan.ui.activity.sleep.SleepPermissionGuideActivity

class PermissionResultHandler(private val owner: SleepGuideController) : PermissionCallback {

    override fun onPermissionDenied(permissions: List<String>, denied: Boolean) {
        AppSettings.setPermissionDenied(denied)
        owner.currentActivity()?.let { SleepPermissionGuideActivity.start(it) }
    }

    override fun onPermissionGranted(all: Boolean) {
        owner.showSleepTip()
    }
}
