package app.ui.click2

import android.view.View
import com.melrivan.ui.dialog.PickTimeBottomDialog

/** Clicks of several screens; [kind] selects which. 3: the time dialog's close icon. */
class PickTimeConfirmClick(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (target as PickTimeBottomDialog).dismissAllowingStateLoss()
        }
    }
}
