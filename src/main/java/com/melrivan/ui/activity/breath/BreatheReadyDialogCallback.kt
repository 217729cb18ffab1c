/*
 * Refreshes the ready screen's breath info each time the type-select dialog is dismissed.
 */
package com.melrivan.ui.activity.breath

class BreatheReadyDialogCallback(
    private val activity: BreatheReadyActivity,
): BreatheTypeSelectDialog.OnDismissListener {
    override fun onDismissed() {
        activity.bindBreathInfo()
    }
}
