package app.dialog.listener

import android.view.View
import com.melrivan.ui.dialog.PermissionGuideDialog

/** A tap on the permission guide's sheet outside its button closes it. */
class PermissionGuideFrameClick(private val dialog: PermissionGuideDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
