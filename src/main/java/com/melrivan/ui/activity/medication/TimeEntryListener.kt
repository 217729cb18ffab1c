/*
 * Applies a picked reminder time. An existing entry at position ding gets the new time and its row
 * is redrawn. A new time is added only if no listed entry falls in the same minute.
 */
package com.melrivan.ui.activity.medication

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.db.entity.MedicationTimeEntity

class TimeEntryListener(
    private val medication: MedicationTimeEntity?,
    private val ding: Int,
    private val casSikh: CreateTreatmentActivity,
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        // The passed entity is updated before the branch, so on the add path it is added with the
        // new time.
        medication?.time = time
        if (ding >= 0) {
            casSikh.timeAdapter.notifyItemChanged(ding)
            return
        }
        for (item in casSikh.timeAdapter.items) {
            // Times are compared to the minute. For example, 90_000 and 119_999 ms both divide to
            // 1, so they count as a duplicate.
            if (time / 60_000L == item.time / 60_000L) {
                ToastUtils.showShort(R.string.blood_pressure_Setting_Complete)
                return
            }
        }
        val entry = medication ?: MedicationTimeEntity(0L, time, true)
        casSikh.timeAdapter.addItem(entry)
        ToastUtils.showShort(R.string.blood_pressure_RecordNotice_AddSuccess)
    }
}
