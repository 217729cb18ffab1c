/*
 * Handles the result of HeartRateActivity's camera permission request. granted records whether the
 * permission was held before asking, and it gates the first analytics event in each branch. A
 * denial shows CameraPermissionsDialog, whose first action asks again or opens settings and whose
 * second action backs out. A grant hands control to HeartRateActivity.onPermissionGranted, and
 * both outcomes reset the shared PermissionFlowTracker.
 */
package com.melrivan.ui.activity.heartrate

import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogCameraPermissionsBinding
import com.melrivan.ui.dialog.CameraPermissionsDialog
import strings.StringDecoder
import permission.PermissionCallback
import app.log.Analytics
import permissionflow.PermissionFlowTracker

/**
 * ClassName: HeartRatePermissionCallback
 *
 * =======================================================
 */
class HeartRatePermissionCallback(
    private val granted: Boolean,
    private val activity: HeartRateActivity
) : PermissionCallback {
    override fun onDenied(deniedPermissions: List<String>, permanentlyDenied: Boolean) {
        if (!granted) {
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        }
        // permanentlyDenied is passed on so the dialog's action knows whether asking again can
        // still work.
        val cameraPermissionDialog: BaseVbDialogFragment<DialogCameraPermissionsBinding> =
            CameraPermissionsDialog(HeartRatePermissionGrantedAction(permanentlyDenied, activity),
                HeartRateDialogDismissAction(activity))
        cameraPermissionDialog.showDialog(activity.supportFragmentManager)
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to StringDecoder.decode("", "")
        )
        // Reset in both callbacks, so the tracker is cleared however the request ends.
        PermissionFlowTracker.instance.reset()
    }

    override fun onGranted(allGranted: Boolean) {
        if (!granted) {
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        }
        HeartRateActivity.onPermissionGranted(activity)
        PermissionFlowTracker.instance.reset()
    }
}
