package recorddetails

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.heartrate.ConfirmDeleteAction
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity

/** The Delete action of a heart-rate record: asks first, then deletes it ([ConfirmDeleteAction]). */
class DeleteRecordListener(
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : (View) -> Unit {
    override fun invoke(view: View) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.blood_pressure_Delete)
            .setNegativeButton(R.string.blood_pressure_Cancel, null)
            .setPositiveButton(R.string.blood_pressure_Comfirm) { _, _ -> ConfirmDeleteAction(activity, recordId).invoke() }
            .show()
    }
}
