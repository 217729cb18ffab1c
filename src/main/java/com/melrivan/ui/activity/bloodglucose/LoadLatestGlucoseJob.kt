/*
 * Reloads the latest blood glucose result for the given cid on the IO dispatcher, then refreshes
 * the history screen.
 */
package com.melrivan.ui.activity.bloodglucose

import events.CidHolder
import app.coroutine.BloodGlucoseQueryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadLatestGlucoseJob constructor(private val bloodGlucoseHistoryActivity: BloodGlucoseHistoryActivity, private val cidHolder: CidHolder) {

    suspend fun run() {
        bloodGlucoseHistoryActivity.apply {
            viewModel
            val result = withContext(Dispatchers.IO, BloodGlucoseQueryCoroutine(cidHolder.cid))
            // A selected previous record whose status no longer matches the new result is cleared.
            // A null result or no selection leaves it unchanged.
            if (result != null && bloodGlucosePreviousRecord != null && bloodGlucosePreviousRecord?.status != result.bloodGlucoseStatus) {
                bloodGlucosePreviousRecord = null
            }
            refreshUi()
        }

    }
}
