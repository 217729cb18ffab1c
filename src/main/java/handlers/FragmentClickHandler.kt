/*
 * A click listener that dismisses its dialog, whichever view was clicked.
 */
package handlers

import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog's close button. */
class FragmentClickHandler(private val dialog: DialogFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
