/*
 * Routes a click to one of five selection actions by kind, casting target to the matching type.
 * Kinds 0 to 3 each name one type, and any other value reaches the else branch, which expects a
 * SelectView.
 */
package app.ui.click2

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.activity.water.WaterSetActivity
import com.melrivan.ui.dialog.MedicineInfoBottomDialog
import com.yandex.div.internal.widget.SelectView
import option.OptionPanel

class SelectionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as CreateTreatmentActivity
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                t.showMedicineInfoDialog(null, -1)
            }
            1 -> {
                val t = target as WaterSetActivity
                t.showPickTimeDialog(null, -1)
            }
            2 -> {
                val t = target as MedicineInfoBottomDialog
                // Kind 2 only dismisses the dialog and runs no callback.
                t.dismissAllowingStateLoss()
            }
            3 -> {
                val t = target as OptionPanel
                t.onSecondaryClick.invoke()
            }
            else -> {
                val t = target as SelectView
                // getListView may return null, in which case only the show call runs.
                t.H.getListView()?.setSelectionAfterHeaderView()
                t.H.show()
            }
        }
    }
}
