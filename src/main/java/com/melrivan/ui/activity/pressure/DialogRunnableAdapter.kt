/*
 * Adapts a Runnable into a one-argument function that ignores the DialogFragment it receives.
 */
package com.melrivan.ui.activity.pressure

import androidx.fragment.app.DialogFragment

class DialogRunnableAdapter(
    val action: Runnable,
) : (DialogFragment) -> Unit {

    override operator fun invoke(dialog: DialogFragment) = action.run()
}
