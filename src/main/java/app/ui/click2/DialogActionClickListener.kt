/*
 * Runs one of three click actions chosen by kind, casting target to the type that kind expects, so
 * a wrong pairing of target and kind throws ClassCastException only when the view is clicked.
 */
package app.ui.click2

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.dialog.MedicineInfoBottomDialog
import option.OptionPanel

class DialogActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 logs an event before calling the activity's picker.
            0 -> {
                val t = target as CreateTreatmentActivity
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                t.showTimePick(null, -1)
            }
            1 -> {
                val t = target as MedicineInfoBottomDialog
                // The confirm callback runs first and the dialog is dismissed only after it
                // returns.
                t.onConfirm.invoke()
                t.dismissAllowingStateLoss()
            }
            else -> {
                val t = target as OptionPanel
                t.onPrimaryClick.invoke()
            }
        }
    }
}
