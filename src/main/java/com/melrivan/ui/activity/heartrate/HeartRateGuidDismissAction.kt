/*
 * Dialog dismiss handler that ignores the dialog it receives and finishes the
 * HeartRateGuidActivity.
 */
package com.melrivan.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

class HeartRateGuidDismissAction(
    private val activity: HeartRateGuidActivity
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.finish()
    }
}
