/*
 * When invoked, reads the activity's current pressure entity and, if one is set, shows the save
 * dialog with a SaveBloodPressureAction bound to that entity; otherwise it does nothing.
 */
package com.melrivan.ui.activity.pressure

import strings.StringDecoder

class SaveAfterDialogAction(private val activity: AddPressureActivity) : () -> Unit {
    override fun invoke() {
        val entity = activity.pressureEntity
        if (entity != null) {
            activity.showSaveDialog(
                activity,
                StringDecoder.decode("", ""),
                true,
                SaveBloodPressureAction(activity, entity)
            )
        }
    }
}
