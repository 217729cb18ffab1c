package dialogcallbacks

import android.view.View
import com.melrivan.ui.dialog.SleepMonitoringDialog

/** The sleep-monitoring dialog's cancel button: closes it and hands on to its cancel callback. */
class SleepMonitoringCancelClick(private val dialog: SleepMonitoringDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.onCancelClick?.invoke()
    }
}
