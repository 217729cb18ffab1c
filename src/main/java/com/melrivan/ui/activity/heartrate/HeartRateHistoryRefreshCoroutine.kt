/*
 * After a record event, loads that record on the IO dispatcher and then refreshes the history list
 * on the caller's context.
 */
package com.melrivan.ui.activity.heartrate

import event.RecordEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshHistoryCoroutine(activity: HeartRateHistoryActivity, event: RecordEvent) {
    val model = activity.getViewModel()
    val entity =
        withContext(Dispatchers.IO) { model.findRecord(event.recordId) }
    // The status filter is cleared only when the loaded record's bmpStatus differs from it, for
    // example filter code 2 and record code 3. A record that is not found leaves the filter as it
    // is.
    if (entity != null && activity.selectedStatus != null && activity.selectedStatus!!.code != entity.bmpStatus) {
        activity.selectedStatus = null
    }
    activity.refreshRecords()
}
