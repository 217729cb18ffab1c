/*
 * A function object for view clicks that dismisses the given dialog and keeps no other state.
 */
package constellationactions

import android.view.View
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog

/** The choose dialog's close button. */
class ConstellationClickAction(private val dialog: ConstellationChooseDialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}
