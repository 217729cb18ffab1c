package app.ui.click2

import android.view.View
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.activity.medication.TreatmentListActivity
import com.melrivan.ui.dialog.PickTimeBottomDialog

/** Clicks of several screens; [kind] selects which. 0: the empty treatment list opens a new treatment; 3: the time dialog's close icon. */
class PickTimeConfirmClick(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> CreateTreatmentActivity.start(target as TreatmentListActivity)
            3 -> (target as PickTimeBottomDialog).dismissAllowingStateLoss()
        }
    }
}
