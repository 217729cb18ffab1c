/*
 * Removes the time item at position ding. A negative position leaves the list unchanged.
 */
package com.melrivan.ui.activity.medication

class TimeItemRemoveAction(
    private val ding: Int,
    private val casSikh: CreateTreatmentActivity,
) : () -> Unit {
    override fun invoke() {
        if (ding >= 0) {
            casSikh.timeAdapter.removeItem(ding)
        }
    }
}
