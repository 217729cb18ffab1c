package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter.BloodGlucoseItem
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import java.util.TreeSet

class BloodGlucoseHistoryModel :  BaseViewModel() {
    var state = MutableLiveData<HistoryState>()

    data class HistoryState(
        val hasData: Boolean,
        val sortedRecords: TreeSet<BloodGlucoseRecord>,
        val adapterItems: List<BloodGlucoseItem>,
    )
}
