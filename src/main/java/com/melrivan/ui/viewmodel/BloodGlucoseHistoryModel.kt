/*
 * Builds the blood glucose history screen state from every effective stored reading, optionally
 * filtered to one situation, and posts it as one HistoryState from the IO dispatcher.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.model.DataType
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter.BloodGlucoseItem
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TreeSet

class BloodGlucoseHistoryModel :  BaseViewModel() {
    var state = MutableLiveData<HistoryState>()

    data class HistoryState(
        val hasData: Boolean,
        val sortedRecords: TreeSet<BloodGlucoseRecord>,
        val adapterItems: List<BloodGlucoseItem>,
    )

    /** Every stored reading taken in [record]'s situation (all when null), newest first, and the situations that have readings. */
    fun load(record: BloodGlucoseRecord?) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective()
            // A TreeSet keeps each situation once, in the set's natural order; readings whose
            // status code matches no known situation add none here but still appear in the
            // unfiltered items.
            val situations = TreeSet<BloodGlucoseRecord>()
            list.forEach { entity -> BloodGlucoseRecord.values().find { it.code == entity.bloodGlucoseStatus }?.let { situations.add(it) } }
            val items = list.filter { record == null || record.code == it.bloodGlucoseStatus }.map { BloodGlucoseItem(DataType.Data, it) }
            // hasData counts all readings, not the filtered ones, so a filter that matches nothing
            // still reports data.
            state.postValue(HistoryState(list.isNotEmpty(), situations, items))
        }
    }
}
