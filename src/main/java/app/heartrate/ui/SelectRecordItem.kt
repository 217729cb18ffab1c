/*
 * Maps a picked list index to a record status, stores it on the details activity, then reapplies
 * the selection. An index outside the array throws.
 */
package app.heartrate.ui

import app.data.RecordStatusHolder
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity

class SelectRecordItem(
    private val context: HeartRateRecordDetailsActivity,
    private val records: Array<RecordStatusHolder.RecordStatus>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        context.currentStatus = records[index]
        HeartRateRecordDetailsActivity.applySelectedStatus(context)
    }

}
