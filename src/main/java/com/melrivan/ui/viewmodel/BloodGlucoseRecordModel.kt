package com.melrivan.ui.viewmodel

import ads.AdManager
import app.data.BloodGlucoseRecordTypes
import strings.StringDecoder
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.model.DataType
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter.BloodGlucoseItem
import chart.ChartEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class BloodGlucoseRecordModel(): BaseModel() {

    suspend fun loadData(type: Int, bloodGlucoseRecord: BloodGlucoseRecordTypes.BloodGlucoseRecord?, needClean: Boolean = false, needScroll: Boolean = false) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val timestamp = calendar.timeInMillis

        val list = if (type != -1) {
            SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(timestamp, type)
        } else {
            SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(timestamp)
        }

        val isNotEmpty = list.isNotEmpty()
        val typeList = sortedSetOf<BloodGlucoseRecordTypes.BloodGlucoseRecord>()
        val useList = arrayListOf<BloodGlucoseEntity>()

        var firstRecord : BloodGlucoseEntity? = null
        var minRecord : BloodGlucoseEntity? = null
        var maxRecord : BloodGlucoseEntity? = null
        var totalValue: Float = 0F
        var totalCount = 0
        list.forEach {
            val data = BloodGlucoseRecordTypes.BloodGlucoseRecord.values().find { m -> m.code == it.bloodGlucoseStatus }
            if (data != null) {
                typeList.add(data)
            }

            if (bloodGlucoseRecord == null || bloodGlucoseRecord.code == it.bloodGlucoseStatus) {
                if (firstRecord == null) {
                    firstRecord = it.copy()
                }
                if (useList.size < 10) {
                    useList.add(it)
                }
                totalValue += it.bloodGlucoseValue
                totalCount++
                if (it.bloodGlucoseValue < (minRecord?.bloodGlucoseValue ?: 0F) || minRecord == null) {
                    minRecord = it
                }
                if (it.bloodGlucoseValue > (maxRecord?.bloodGlucoseValue ?: 0F)) {
                    maxRecord = it
                }
            }
        }

        var adIndex = 0
        val rawList = arrayListOf<BloodGlucoseItem>()
        var nativeAddedFirst = false
        useList.forEachIndexed { index, listItem ->
            rawList.add(BloodGlucoseItem(com.melrivan.model.DataType.Data, listItem))

            // a native ad follows the first item and every third item
            if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {
                if (index == 0) {
                    rawList.add(BloodGlucoseItem(StringDecoder.decode("", "") + ++adIndex, com.melrivan.model.DataType.AD1))
                    nativeAddedFirst = true
                } else {
                    if (index % 3 == 0) {
                        rawList.add(BloodGlucoseItem(StringDecoder.decode("", "") + ++adIndex, com.melrivan.model.DataType.AD1))
                        nativeAddedFirst = true
                    }
                }
            }
        }

        if (list.isNotEmpty()) {
            if (AdManager.isNativeAllowed(StringDecoder.decode("", "")) && !nativeAddedFirst) {
                rawList.add(BloodGlucoseItem(StringDecoder.decode("", "") + ++adIndex, if (rawList.isEmpty()) DataType.AD2 else DataType.AD1))
            }

            rawList.add(BloodGlucoseItem(DataType.More, null))
        }

        val rate = if (useList.isNotEmpty()) { totalValue / totalCount } else { 0F }

        val result = loadRecords(bloodGlucoseRecord, needClean, needScroll, type)
        val state = ListState(
            isNotEmpty,
            firstRecord,
            maxRecord,
            minRecord,
            rate,
            typeList,
            rawList,
            result,
        )
        withContext(Dispatchers.Main) {
            uiState.value = state
        }

    }

    data class ListState(
        val empty: Boolean,
        val recent: BloodGlucoseEntity?,
        val high: BloodGlucoseEntity?,
        val low: BloodGlucoseEntity?,
        val rate: Float,
        val bloodGlucoseRecordList: Set<BloodGlucoseRecordTypes.BloodGlucoseRecord> = sortedSetOf(),
        val list: List<BloodGlucoseItem> = arrayListOf(),
        val chartList: List<ChartEntry> = arrayListOf()
    )
}
