/*
 * Callback that, when invoked, calls performAction on the record details activity with the flag
 * true and a LoadRecordDetailsAction for the same record id.
 */
package com.melrivan.ui.activity.heartrate

import strings.StringDecoder

class ConfirmDeleteAction(
    private val activity: HeartRateRecordDetailsActivity,
    private val recordId: Long
) : () -> Unit {
    override fun invoke() {
        activity.performAction(
            activity,
            StringDecoder.decode("", ""),
            true,
            LoadRecordDetailsAction(activity, recordId)
        )
    }
}
