/*
 * Dismiss action for the camera permission dialog that sends HeartRateActivity a back press, so
 * closing the dialog leaves that screen.
 */
package com.melrivan.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

/**
 * ClassName: HeartRateDialogDismissAction
 *
 * =======================================================
 */
class HeartRateDialogDismissAction(private val activity: HeartRateActivity) : (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        activity.onBackPressed()
    }
}
