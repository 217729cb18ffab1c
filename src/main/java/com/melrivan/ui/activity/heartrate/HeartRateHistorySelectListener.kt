/*
 * Turns a list position into the history screen's status filter, then updates the filter view,
 * refreshes the records and logs an event.
 */
package com.melrivan.ui.activity.heartrate

import app.log.Analytics
import app.data.RecordStatusHolder.RecordStatus
import strings.StringDecoder

class HeartRateHistorySelectListener(
    private val activity: HeartRateHistoryActivity,
    private val options: List<RecordStatus>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // With more than one option, index 0 clears the filter
        activity.selectedStatus =
            if (options.size == 1)
                // A single option has no clear entry, so the position maps directly. With three
                // options, position 2 selects options[1].
                options[position]
            else if (position == 0)
                null
            else
                options[position - 1]
        activity.updateFilter()
        activity.refreshRecords()
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            false
        )
    }
}
