package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.PermissionGuideDialog

/** The permission guide's button: runs the caller's confirm action with the sheet. */
class PermissionGuideShimmerClick(private val dialog: PermissionGuideDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.onCreated(dialog)
    }
}
