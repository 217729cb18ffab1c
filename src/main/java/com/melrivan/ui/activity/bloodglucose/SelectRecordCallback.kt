/*
 * Maps a picked list position to the history screen's previous record, then updates the selection
 * and refreshes the UI.
 */
package com.melrivan.ui.activity.bloodglucose

import strings.StringDecoder
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import app.log.Analytics

internal class SelectRecordCallback constructor(private val activity: BloodGlucoseHistoryActivity, private val itemList: List<BloodGlucoseRecord>) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        Analytics.putBoolean(StringDecoder.decode("", ""), false)
        // With more than one record, the first entry stands for no record.
        if (itemList.size == 1) {
            // A single record has no empty choice in front of it, so the index is used as it is.
            activity.bloodGlucosePreviousRecord = itemList[index]
        } else {
            if (index == 0) {
                activity.bloodGlucosePreviousRecord = null
            } else {
                // The index is shifted by one for the leading empty entry, so index 2 selects
                // itemList[1].
                activity.bloodGlucosePreviousRecord = itemList[index - 1]
            }
        }
        activity.updateSelection()
        activity.refreshUi()
    }
}
