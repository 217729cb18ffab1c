/*
 * Handles ad setup for the splash screen. requestIds forwards the ID request to AppUtils through a
 * ResultCallbackAdapter. onResult reveals the splash content, logs hasGoodInfo (which is only
 * logged) and decides when the startup continuation runs.
 */
package com.melrivan.ui.activity

import android.os.Build
import android.view.View
import ads.AdManager
import app.ads.config.ResultCallbackAdapter
import app.common.MmkvStore
import listeners.ImageEntityWrapper
import app.logging.logDebugWithTag
import app.notification.NotificationPermissionUtil
import strings.StringDecoder
import com.ads.base.model.ShowType
import adconfig.AdInitCallback
import app.util.AppUtils
import settings.AppSettings

class SplashStartupHelper(private val activity: SplashSecondBaseActivity) : AdInitCallback {

    override fun requestIds(onSuccess: (Pair<String, String>) -> Unit) {
        AppUtils.requestInfo(activity, ResultCallbackAdapter(onSuccess))
    }

    override fun onResult(hasGoodInfo: Boolean) {
        val binding = activity.binding()
        binding.splashContent.setVisibility(View.VISIBLE)
        (StringDecoder.decode("", "") + hasGoodInfo).logDebugWithTag(activity.tag)
        val goNext = androidx.core.widget.b_2(activity, 6)
        // The continuation runs at once when notification permission is already granted or ads are
        // off; otherwise ads are shown first.
        if (NotificationPermissionUtil.isGranted(activity) || !AppSettings.adsEnabled) {
            goNext.run()
        } else {
            AdManager.showAdsInternal(activity, ShowType.Mix)
            // On Android 13 and up, a notification permission request is made only while the
            // stored flag is false, and both result handlers wrap the same continuation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!MmkvStore.getBoolean(StringDecoder.decode("", ""), false)) {
                    NotificationPermissionUtil.requestPermission(activity, ImageEntityWrapper(goNext, activity), ImageEntityWrapper(goNext, activity))
                } else {
                    goNext.run()
                }
            } else {
                goNext.run()
            }
        }
    }
}
