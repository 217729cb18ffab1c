/*
 * A (View) -> Unit click handler that holds the sheet it acts on.
 */
package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.PermissionFullscreenDialog

/** Closes the full-screen permission sheet. */
class PermissionCloseClick(private val dialog: PermissionFullscreenDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        // Nothing else runs on close.
        dialog.dismiss()
    }
}
