package clicks

import android.view.View
import com.melrivan.databinding.DialogSleepPickTimeBinding
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog

/** The time dialog's confirm button: hands the picked time on and closes the dialog. */
class IndexedClickListener(
    private val binding: DialogSleepPickTimeBinding,
    private val dialog: SleepPickTimeBottomDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onTimeSelected?.invoke(binding.picker.millisecond)
        dialog.dismiss()
    }
}
