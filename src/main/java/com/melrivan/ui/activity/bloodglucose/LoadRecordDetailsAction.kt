/*
 * When invoked, launches the blood glucose delete coroutine for recordId on the IO dispatcher
 * inside the details screen's view model scope.
 */
package com.melrivan.ui.activity.bloodglucose

import androidx.lifecycle.viewModelScope
import app.coroutine.bloodGlucoseDeleteCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadRecordDetailsAction constructor(private val recrodDetailActivity: BloodGlucoseRecordDetailsActivity, private val recordId: Long) : () -> Unit {

    override operator fun invoke() {
        recrodDetailActivity.viewModel.apply {
            viewModelScope.launch(Dispatchers.IO) { bloodGlucoseDeleteCoroutine(this@LoadRecordDetailsAction.recordId, this@apply) }
        }

    }
}
