/*
 * Handles the outcome of a permission request made from HeartRateGuidActivity. A denial shows
 * CameraPermissionsDialog, and a grant opens HeartRateActivity with GUIDE as the source and closes
 * the guide. Both paths log analytics, log one extra event only when showRationale is false, and
 * finish by resetting the shared PermissionFlowTracker.
 */
package com.melrivan.ui.activity.heartrate

import app.log.Analytics
import com.melrivan.ui.dialog.CameraPermissionsDialog
import permissionflow.PermissionFlowTracker
import permission.PermissionCallback
import strings.StringDecoder

class HeartRateGuidPermissionHandler(
    private val showRationale: Boolean,
    private val activity: HeartRateGuidActivity
) : PermissionCallback {
    override fun onDenied(denied: List<String>, permanent: Boolean) {
        if (!showRationale) {
            Analytics.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        }
        // The permanent flag becomes the retry action's showRationale, so after a permanent denial
        // the retry opens app settings instead of clicking start again; dismissing the dialog
        // finishes the guide.
        CameraPermissionsDialog(
            HeartRateGuidRequestAction(permanent, activity),
            HeartRateGuidDismissAction(activity)
        ).showDialog(activity.supportFragmentManager)
        Analytics.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        PermissionFlowTracker.instance.reset()
    }

    override fun onGranted(permanent: Boolean) {
        if (!showRationale) {
            Analytics.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        }
        HeartRateActivity.start(activity, HeartRateActivity.LaunchSource.GUIDE)
        activity.finish()
        PermissionFlowTracker.instance.reset()
    }
}
