/*
 * Passes each emitted treatment list to the card's updateReminders, then tells the callback
 * whether that list was empty.
 */
package com.melrivan.ui.widget

import com.melrivan.db.entity.TreatmentsWithAll
import kotlinx.coroutines.flow.FlowCollector

class TreatmentListCollector(
    private val holder: MedicationReminderCard,
    private val callback: ((Boolean) -> Unit)?
) :
    FlowCollector<List<TreatmentsWithAll>> {
    override suspend fun emit(value: List<TreatmentsWithAll>) {
        holder.updateReminders(value)
        callback?.invoke(value.isEmpty())
    }
}
