/*
 * Builds the heart-rate screen state from the past month of records and hands it to the model on
 * the main dispatcher. One pass over the records collects every known status. For records that
 * pass the optional status filter, the same pass keeps the first record as a copy, the min, the
 * max, the bpm sum and count, and up to pageSize list rows. A second pass puts ad rows between the
 * list rows, then a trailing More row is appended. Chart entries are loaded last, and
 * HeartRateStateUpdater publishes everything at once.
 */
package com.melrivan.ui.viewmodel

import strings.StringDecoder
import ads.AdManager
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.model.DataType
import com.melrivan.ui.adapter.HeartRateRecordAdapter
import app.data.RecordStatusHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeSet

class HeartRateLoadCoroutine(
    private val moreCount: Int,
    private val model: HeartRateRecordModel,
    private val statusFilter: RecordStatusHolder.RecordStatus?,
    private val pageSize: Int,
    private val autoRefresh: Boolean,
    private val forceReload: Boolean
) {
    suspend operator fun invoke() {
        // The cutoff is one calendar month before now and is passed to the DAO query as the lower
        // time bound.
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        val monthAgoMs = cal.timeInMillis
        val dao = SQLDatabase.getInstance().heartRateDao()
        val records = dao.queryGreaterThanByEffective(monthAgoMs)
        val hasData = records.isNotEmpty()
        val statuses = TreeSet<RecordStatusHolder.RecordStatus>()
        val items = ArrayList<HeartRateRecordAdapter.HeartRateItem>()
        val todayRecords = ArrayList<HeartRateEntity>()
        var first: HeartRateEntity? = null
        var sumBpm = 0
        var bpmCount = 0
        var minRecord: HeartRateEntity? = null
        var maxRecord: HeartRateEntity? = null
        var adCount = 0
        var hasAd = false
        records.forEach { record ->
            val status = RecordStatusHolder.RecordStatus.values().firstOrNull { it.code == record.bmpStatus }
            // Statuses are collected before the filter check, so the set covers all records, not
            // just the filtered ones. A record whose bmpStatus matches no status code adds nothing
            // here but still passes a null filter.
            if (status != null) statuses.add(status)
            if (statusFilter == null || statusFilter.code == record.bmpStatus) {
                if (first == null) {
                    first = record.copy()
                }
                // pageSize only caps the list rows; the sum, count, min and max below still cover
                // every matching record.
                if (todayRecords.size < pageSize) {
                    todayRecords.add(record)
                }
                // The strict < and > comparisons below keep the earliest record on ties: bpm 70,
                // 65, 65 leaves minRecord on the first 65.
                sumBpm += record.bmpValue
                bpmCount++
                if (minRecord == null || record.bmpValue < minRecord!!.bmpValue) {
                    minRecord = record
                }
                if (maxRecord == null || record.bmpValue > maxRecord!!.bmpValue) {
                    maxRecord = record
                }
            }
        }
        // With pageSize 7 and ads allowed, ad rows follow the records at idx 0, 3 and 6, giving
        // adCount 3. The counter is appended to each ad item's identifier string.
        todayRecords.forEachIndexed { idx, record ->
            items.add(HeartRateRecordAdapter.HeartRateItem(DataType.Data, record))
            if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {
                // Native ad slot after the first record and after every third index
                if (idx == 0 || idx % 3 == 0) {
                    adCount++
                    items.add(HeartRateRecordAdapter.HeartRateItem(StringDecoder.decode("", "") + adCount, DataType.AD1))
                    hasAd = true
                }
            }
        }
        // If the loop placed no ad, one ad row is still added, for example when the filter matched
        // nothing and todayRecords is empty. The More row is added whenever the month has any
        // record, whatever the filter.
        if (records.isNotEmpty()) {
            if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {
                if (!hasAd) {
                    adCount++
                    items.add(HeartRateRecordAdapter.HeartRateItem(StringDecoder.decode("", "") + adCount, DataType.AD1))
                }
            }
            items.add(HeartRateRecordAdapter.HeartRateItem(DataType.More, null).also {
                it.moreTextRes = moreCount
            })
        }
        // Checking todayRecords also guards the division, because a non-empty page means bpmCount
        // is at least 1. Integer division truncates, so 61 and 62 average to 61.
        val avgBpm = if (todayRecords.isEmpty()) {
            0
        } else {
            sumBpm / bpmCount
        }
        // Chart entries load on whichever dispatcher runs invoke; only the state publication
        // switches to Main.
        val series = model.loadChartEntries(statusFilter, pageSize, autoRefresh, forceReload)
        withContext(Dispatchers.Main) {
            HeartRateStateUpdater(
                model, hasData, first, maxRecord, minRecord, avgBpm, statuses, items, series
            ).invoke()
        }
    }

}
