/*
 * Stores a MARK state, stamped with the current time, for the treatment and medication time the
 * view model currently holds; nothing is written when no pair is set.
 */
package app.coroutine

import com.melrivan.db.entity.MarkEntity
import com.melrivan.db.entity.MarkState
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.TreatmentsWithAll
import com.melrivan.ui.viewmodel.MarkTreatmentViewModel

class MarkTreatmentCoroutine(
    private val viewModel: MarkTreatmentViewModel
) {
    suspend fun mark(){
        val value: Pair<MedicationTimeEntity, TreatmentsWithAll>? = viewModel.treatmentPair

        if (value != null) {
            // MarkEntity takes the treatment id from the pair's second element and the medication
            // time id from its first, in that order.
            viewModel.treatmentsDao.value.insertOrUpdateMark(
                MarkEntity(
                    value.second.treatment.id,
                    value.first.id,
                    System.currentTimeMillis(),
                    MarkState.MARK
                )
            )
        }
    }
}
