/*
 * Removes the info item at position ding. A negative position does nothing, and refreshState
 * follows only when the first item is removed.
 */
package com.melrivan.ui.activity.medication

class InfoItemRemoveAction(
    private val ding: Int,
    private val casSikh: CreateTreatmentActivity,
) : () -> Unit {
    override fun invoke() {
        if (ding >= 0) {
            casSikh.infoAdapter.removeItem(ding)
            if (ding == 0) {
                casSikh.refreshState()
            }
        }
    }
}
