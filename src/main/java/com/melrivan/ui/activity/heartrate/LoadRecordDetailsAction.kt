/*
 * Starts loading one record's data for the heart-rate details screen by launching
 * LoadRecordDataCoroutine with the record id and the activity's view model.
 */
package com.melrivan.ui.activity.heartrate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine.LoadRecordDataCoroutine

class LoadRecordDetailsAction(
    val activity: HeartRateRecordDetailsActivity,
    val recordId: Long
) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel
        // Dispatchers.Default keeps the load off the main thread, and the job is tied to
        // viewModelScope, so it is cancelled when the view model is cleared.
        model.viewModelScope.launch(Dispatchers.Default) { LoadRecordDataCoroutine(recordId, model).invoke() }
    }
}
