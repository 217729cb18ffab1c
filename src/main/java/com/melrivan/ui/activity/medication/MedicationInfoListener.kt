/*
 * Handles an edited or new medication info entry. A non-negative ding means the existing row at
 * that position changed and is redrawn. Otherwise the entry is appended to the adapter.
 */
package com.melrivan.ui.activity.medication

import com.melrivan.db.entity.MedicationInfoEntity

class MedicationInfoListener(
    private val ding: Int,
    private val casSikh: CreateTreatmentActivity,
) : (MedicationInfoEntity) -> Unit {
    override fun invoke(info: MedicationInfoEntity) {
        if (ding >= 0) {
            casSikh.infoAdapter.notifyItemChanged(ding)

            if (ding == 0) {
                casSikh.refreshState()
            }
            return
        }
        casSikh.infoAdapter.addItem(info)
        // After an append, refreshState runs only when the list has just become non-empty, going
        // from size 0 to 1.
        if (casSikh.infoAdapter.items.size == 1) {
            casSikh.refreshState()
        }
    }
}
