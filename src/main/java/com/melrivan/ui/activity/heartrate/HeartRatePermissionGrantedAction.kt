/*
 * Action run from CameraPermissionsDialog after a camera permission denial. It logs an event, then
 * sends the user to the settings page when the denial is permanent, or otherwise asks for the
 * camera permission again.
 */
package com.melrivan.ui.activity.heartrate

import strings.StringDecoder
import permission.PermissionDialogBuilder
import app.log.Analytics

/**
 * ClassName: HeartRatePermissionGrantedAction
 *
 * =======================================================
 */
class HeartRatePermissionGrantedAction(
    private val permanentlyDenied: Boolean,
    private val activity: HeartRateActivity
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(
            StringDecoder.decode("", ""),

            StringDecoder.decode("", "") to
                    StringDecoder.decode("", "")
        )
        // a permanently denied permission can only be granted from the settings page
        if (permanentlyDenied) {
            PermissionDialogBuilder
                .openSettings(
                    activity,
                    StringDecoder.decode("", ""),
                    HeartRateActivityPermissionListener(activity)
                )
        } else {
            activity.requestCameraPermission()
        }
    }
}
