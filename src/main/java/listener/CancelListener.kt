package listener

import android.view.View
import com.melrivan.ui.dialog.STNoticeGuideDialog

/** The guide's cancel button: closes it without the permission. */
class CancelListener(private val dialog: STNoticeGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.callback.invoke(false)
    }
}
