/*
 * Function object that reloads the details screen's data through the activity's static reloadData
 * when invoked.
 */
package app.heartrate.ui

import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity

class ReloadRecordDetails(private val context: HeartRateRecordDetailsActivity) : () -> Unit {

    override fun invoke() {
        HeartRateRecordDetailsActivity.reloadData(context)
    }

}
