/*
 * Adapts a Runnable to a dialog callback and runs it whatever dialog is passed.
 */
package com.melrivan.ui.activity.bloodglucose

import androidx.fragment.app.DialogFragment

internal class DialogDismissCallback constructor(private val action: Runnable) : (DialogFragment) -> Unit {

    override operator fun invoke(dialog: DialogFragment) {
        action.run()
    }
}
