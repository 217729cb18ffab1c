package dialogcallbacks

import android.view.View
import com.melrivan.ui.dialog.SleepMonitoringDialog

/** The sleep-monitoring dialog's confirm button: closes it and hands on to its confirm callback. */
class SleepMonitoringConfirmClick(private val dialog: SleepMonitoringDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.onConfirmClick?.invoke()
    }
}
