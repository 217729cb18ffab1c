/*
 * Builds the blood glucose page from the last month of readings. loadData queries the database and
 * may keep only one situation. In a single pass it collects the situations present, the first,
 * lowest and highest reading, the average, and up to ten list rows. It then adds native ad rows
 * and a trailing More row, gets the chart bars from loadRecords, and publishes all of it as one
 * ListState on uiState.
 */
package com.melrivan.ui.viewmodel

import ads.AdManager
import androidx.lifecycle.MutableLiveData
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import app.common.TimeUtils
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

class BloodGlucoseRecordModel(): BaseViewModel() {

    /**
     * Only loadData writes this, on the main thread, with a complete ListState each time.
     */
    val uiState = MutableLiveData<ListState>()

    /** The four summaries of the page: the latest, highest and lowest reading and the average; [code] is kept in AppSettings.rangeType. */
    enum class RangeType(val code: Int, val titleRes: Int) {
        DAY(0, R.string.measure_range_latest), WEEK(1, R.string.measure_range_highest),
        MONTH(2, R.string.measure_range_lowest), YEAR(3, R.string.measure_range_average)
    }

    /**
     * A null bloodGlucoseRecord keeps every situation; type -1 picks the query overload without a
     * second argument, and any other value is passed through to it.
     */
    suspend fun loadData(bloodGlucoseRecord: BloodGlucoseRecordTypes.BloodGlucoseRecord?, needClean: Boolean = false, needScroll: Boolean = false, type: Int) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val timestamp = calendar.timeInMillis

        val list = if (type != -1) {
            SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(timestamp, type)
        } else {
            SQLDatabase.getInstance().bloodGlucoseDao().queryGreaterThanByEffective(timestamp)
        }

        val isNotEmpty = list.isNotEmpty()
        // Filled from every reading before the situation filter, in enum declaration order.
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
                    // The first matching reading in query order becomes dayRecord.
                    firstRecord = it.copy()
                }
                // Only the first ten matching readings become rows, but the totals, minimum and
                // maximum cover them all.
                if (useList.size < 10) {
                    useList.add(it)
                }
                totalValue += it.bloodGlucoseValue
                totalCount++
                if (it.bloodGlucoseValue < (minRecord?.bloodGlucoseValue ?: 0F) || minRecord == null) {
                    // The null check lets the first matching reading in whatever its value; after
                    // that only a strictly lower one replaces it, so a tie keeps the earlier
                    // reading.
                    minRecord = it
                }
                if (it.bloodGlucoseValue > (maxRecord?.bloodGlucoseValue ?: 0F)) {
                    maxRecord = it
                }
            }
        }

        // adIndex numbers the ad rows from 1 so each ad string differs; with ten rows and ads
        // allowed, ads follow indices 0, 3, 6 and 9, suffixed 1 to 4.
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
            // When readings exist but none matches the filter, the loop above added nothing and
            // rawList is still empty, so the single ad uses AD2.
            if (AdManager.isNativeAllowed(StringDecoder.decode("", "")) && !nativeAddedFirst) {
                rawList.add(BloodGlucoseItem(StringDecoder.decode("", "") + ++adIndex, if (rawList.isEmpty()) DataType.AD2 else DataType.AD1))
            }

            // Added whenever the month has any reading, even if none matches the filter.
            rawList.add(BloodGlucoseItem(DataType.More, null))
        }

        // useList is non-empty exactly when totalCount is above zero, so this never divides by
        // zero; readings 100, 120 and 140 give 120.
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
        // LiveData.value may only be set on the main thread, hence the switch after the database
        // work.
        withContext(Dispatchers.Main) {
            uiState.value = state
        }

    }

    /**
     * The chart's bars: the last ten of the month's readings (of the first [count] when it isn't -1) in
     * [record]'s situation (all when null), oldest first, in mg/dL and their level's colour.
     */
    private suspend fun loadRecords(record: BloodGlucoseRecordTypes.BloodGlucoseRecord?, needClean: Boolean, needScroll: Boolean, count: Int): List<ChartEntry> {
        val from = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        val dao = SQLDatabase.getInstance().bloodGlucoseDao()
        val list = if (count != -1) dao.queryGreaterThanByEffective(from, count) else dao.queryGreaterThanByEffective(from)
        return list.filter { record == null || record.code == it.bloodGlucoseStatus }.take(10).map {
            val color = BloodGlucoseRecordTypes.classify(it.bloodGlucoseStatus, it.bloodGlucoseValue).color
            // The situation and value are classified together, and the result fills both colour
            // slots of the bar.
            ChartEntry(it.bloodGlucoseValue, color, color, TimeUtils.formatTime(it.addTimeStamp, StringDecoder.decode("", "")))
        }.reversed()
    }

    /**
     * loadData builds this by position: dayRecord gets the first matching reading, weekRecord the
     * highest, monthRecord the lowest and yearValue the average, in RangeType's title order.
     */
    data class ListState(
        val hasData: Boolean,
        val dayRecord: BloodGlucoseEntity?,
        val weekRecord: BloodGlucoseEntity?,
        val monthRecord: BloodGlucoseEntity?,
        val yearValue: Float,
        val recordTypes: Set<BloodGlucoseRecordTypes.BloodGlucoseRecord> = sortedSetOf(),
        val items: List<BloodGlucoseItem> = arrayListOf(),
        val chartEntries: List<ChartEntry> = arrayListOf()
    )
}
