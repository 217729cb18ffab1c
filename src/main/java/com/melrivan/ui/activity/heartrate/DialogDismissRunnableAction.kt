/*
 * Adapts a Runnable into a dialog callback that ignores the dialog and just runs it.
 */
package com.melrivan.ui.activity.heartrate

import androidx.fragment.app.DialogFragment

class DialogDismissRunnableAction(val callback: Runnable) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        callback.run()
    }
}
