/*
 * Click handler for a heart-rate record's delete action: each click builds a tip dialog and shows
 * it on the activity's fragment manager.
 */
package recorddetails

import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.heartrate.ConfirmDeleteAction
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.melrivan.ui.activity.heartrate.NoOpCallback
import com.melrivan.ui.dialog.CommonTipDialog

/** The Delete action of a heart-rate record: asks first, then deletes it ([ConfirmDeleteAction]). */
class DeleteRecordListener(
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : (View) -> Unit {
    override fun invoke(view: View) {
        CommonTipDialog.Builder(null, R.string.blood_pressure_Delete, null).also {
            // Deletion runs only from the confirm button, through ConfirmDeleteAction with the
            // stored record id; cancel does nothing.
            it.setPositiveButton(R.string.blood_pressure_Comfirm, ConfirmDeleteAction(activity, recordId))
            it.setNegativeButton(R.string.blood_pressure_Cancel, NoOpCallback)
        }.show(activity.supportFragmentManager)
    }
}
