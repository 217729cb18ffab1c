/*
 * Applies a newly chosen frequency to the activity. An equal value is ignored, so refreshState and
 * the label update run only on a real change.
 */
package com.melrivan.ui.activity.medication

import com.melrivan.db.entity.Frequency

class FrequencyChangeListener(
    private val casSikh: CreateTreatmentActivity,
) : (Frequency) -> Unit {
    override fun invoke(frequency: Frequency) {
        if (casSikh.frequency != frequency) {
            casSikh.frequency = frequency

            casSikh.refreshState()
            casSikh.updateFrequencyLabel(frequency)
        }
    }
}
