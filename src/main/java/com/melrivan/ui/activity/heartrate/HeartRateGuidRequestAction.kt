/*
 * Retry action for the camera permission dialog. It logs an event, then either opens app settings
 * with a HeartRateGuidPermissionListener attached or repeats the guide's start-button click.
 */
package com.melrivan.ui.activity.heartrate

import app.log.Analytics
import permission.PermissionDialogBuilder
import strings.StringDecoder

class HeartRateGuidRequestAction(
    private val showRationale: Boolean,
    private val activity: HeartRateGuidActivity
) : () -> Unit {
    override fun invoke() {
        Analytics.logEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        // The handler fills this from the denial's permanent flag.
        if (showRationale) {
            PermissionDialogBuilder.openSettings(
                activity,
                StringDecoder.decode("", ""),
                HeartRateGuidPermissionListener(activity)
            )
        } else {
            activity.getBinding().tvStart.performClick()
        }
    }
}
