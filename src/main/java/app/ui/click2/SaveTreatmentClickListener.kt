/*
 * Validates the create-treatment form and saves either an edited or a new treatment in the
 * background. A click first checks that the name is not blank and that both the medicine list and
 * the time list have items; if any check fails, only a toast is shown. Otherwise the save button
 * is disabled and the end time is defaulted. The view model's editingTreatment then decides
 * between updating that object in place and building a fresh TreatmentsWithAll, and the result is
 * passed to saveTreatment inside a launched coroutine.
 */
package app.ui.click2

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.databinding.ActivityCreateTreatmentBinding
import com.melrivan.db.entity.ColorStyle
import com.melrivan.db.entity.MarkEntity
import com.melrivan.db.entity.TreatmentEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.activity.medication.saveTreatment
import app.logging.CoroutineScopes

class SaveTreatmentClickListener(
    val activity: CreateTreatmentActivity,
    val binding: ActivityCreateTreatmentBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        // The double negation means the toast appears if the name is blank or either adapter list
        // is empty.
        if (!(!activity.getViewBinding().etName.text.toString().isBlank() && !activity.infoAdapter.items.isEmpty() && !activity.timeAdapter.items.isEmpty())) {
            ToastUtils.showShort(R.string.blood_pressure_Toast1)
        } else {
            // A disabled button receives no further clicks, so a repeat tap cannot start a second
            // save.
            binding.btnSave.setEnabled(false)
            // A negative endTime is replaced by startTime; for example endTime -1 with startTime
            // 1000 becomes 1000.
            if (activity.endTime < 0) {
                activity.endTime = activity.startTime
            }
            val editing: TreatmentsWithAll? = activity.getViewModel().editingTreatment
            val treatment: TreatmentsWithAll
            if (editing != null) {
                with(editing.treatment) {
                    name = binding.etName.text.toString()
                    startTime = activity.startTime
                    endTime = activity.endTime
                    frequency = activity.frequency
                }
                editing.markList?.let { markList ->
                    // Marks whose reminder time was changed or removed are dropped
                    val deleteList = mutableListOf<MarkEntity>()
                    // A missing saved time counts as 0 and a missing adapter time as -1, so a mark
                    // whose time is absent from either list never matches and is dropped. For
                    // example, a mark on a time saved as 480 but now 540 in the adapter is
                    // dropped.
                    val related =
                        markList.filter { mark -> (editing.medicationTimeList.firstOrNull { time -> mark.targetTimeId == time.id }?.time ?: 0L) != (activity.timeAdapter.items.firstOrNull { time1 -> mark.targetTimeId == time1.id }?.time ?: -1L) }
                    deleteList.addAll(
                        related
                    )
                    val newMarkList = editing.markList
                    val result = newMarkList?.toMutableList()
                    result?.removeAll(deleteList)
                    editing.markList = result
                }
                // The adapter lists replace the old ones only after the marks were compared
                // against the old medicationTimeList, so this order must be kept.
                editing.medicationInfoList = activity.infoAdapter.items
                editing.medicationTimeList = activity.timeAdapter.items
                treatment = editing
            } else {
                treatment = TreatmentsWithAll(
                    TreatmentEntity(
                        binding.etName.text.toString(),
                        System.currentTimeMillis(),
                        activity.startTime,
                        activity.endTime,
                        activity.frequency,
                        ColorStyle.Companion.getRandom()
                    ), activity.infoAdapter.items
                    , activity.timeAdapter.items
                )
            }
            // The save runs in a coroutine, so onClick returns before the treatment is stored.
            CoroutineScopes.launch { saveTreatment(treatment, activity) }
        }
    }
}
