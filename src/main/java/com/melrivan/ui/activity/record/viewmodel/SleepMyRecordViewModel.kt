/*
 * Builds a list of sleep records and publishes it through the three LiveData fields in UiState.
 * loadMyRecord checks a permission on the calling thread and sets loading. It then reads the sleep
 * count and all sleep rows on an IO coroutine, loads each row's records for the given type, groups
 * them under size-header entries, and posts empty and records. Observers reach the state through
 * getUiState(), which creates it lazily.
 */
package com.melrivan.ui.activity.record.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.model.DataType
import com.melrivan.model.MyRecordSizeBean
import com.melrivan.model.SleepRecordData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionDialogBuilder
import records.SleepRecordLoader
import strings.StringDecoder
import app.common.TimeUtils

class SleepMyRecordViewModel : BaseViewModel() {
    class UiState {
        val loading = MutableLiveData<Boolean>()
        val empty = MutableLiveData<Boolean>()
        val records = MutableLiveData<List<SleepRecordData>>()
    }

    private val uiStateLazy = lazy { UiState() }
    private val sleepDaoLazy = lazy { SQLDatabase.getInstance().sleepDao() }

    fun loadMyRecord(type: Int) {
        // Without the permission, only loading is set to false, and empty and records keep their
        // earlier values.
        if (!PermissionDialogBuilder.hasPermission(Ktx.app, StringDecoder.decode("", ""))) {
            getUiState().loading.value = false
            return
        } else {
            // Direct value assignment requires a main-thread caller, while the coroutine below
            // uses postValue.
            getUiState().loading.value = true
        }

        viewModelScope.launch(Dispatchers.IO) {
            val sleepCount = sleepDaoLazy.value.loadCount()
            // A count of zero or less posts empty and skips queryAll.
            if (sleepCount <= 0) {
                getUiState().empty.postValue(true)
                return@launch
            }

            val allSleepData = sleepDaoLazy.value.queryAll()
            val recordList = arrayListOf<SleepRecordData>()
            // Zero means no earlier item, so the first non-empty sleep always opens a new header.
            var lastItemTime = 0L
            allSleepData.forEach { sleep ->
                val loadRecord = withContext(Dispatchers.IO, SleepRecordLoader(sleep.id, type))
                if (loadRecord.isNullOrEmpty()) {
                    // A sleep whose loader result is null or empty adds nothing and leaves
                    // lastItemTime unchanged.
                    return@forEach
                }

                val sleepTimeAfter = TimeUtils.isBefore(lastItemTime, sleep.endTime)

                // Either add to the previous size header or start a new one
                when {
                    // When isBefore(lastItemTime, endTime) holds, the count goes to the last
                    // header, so a header at 3 plus 2 records becomes 5.
                    lastItemTime != 0L && sleepTimeAfter -> {
                        val recordSizeBean =
                            recordList.lastOrNull { it.type == DataType.MY_RECORD_SIZE }
                        recordSizeBean?.myRecordSizeBean?.let {
                            it.recordSize += loadRecord.size
                        }
                    }

                    else -> {
                        recordList.add(
                            SleepRecordData(
                                DataType.MY_RECORD_SIZE,
                                myRecordSizeBean = MyRecordSizeBean(sleep.endTime, loadRecord.size)
                            )
                        )
                    }
                }

                recordList.addAll(loadRecord)
                lastItemTime = sleep.endTime
            }

            // Reached only when every loader result was null or empty.
            if (recordList.isEmpty()) {
                getUiState().empty.postValue(true)
                return@launch
            }
            getUiState().empty.postValue(false)
            getUiState().records.postValue(recordList)
        }
    }

    fun getUiState() = uiStateLazy.value
}
