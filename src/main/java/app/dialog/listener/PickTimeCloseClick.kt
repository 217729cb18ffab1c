package app.dialog.listener

import android.view.View
import com.melrivan.databinding.DialogPickTimeBinding
import com.melrivan.ui.dialog.PickTimeBottomDialog

/** The time dialog's save button: hands the picked time on and closes the dialog. */
class PickTimeCloseClick(
    private val binding: DialogPickTimeBinding,
    private val dialog: PickTimeBottomDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.onTimePicked(binding.timePicker.millisecond)
        dialog.dismissAllowingStateLoss()
    }
}
