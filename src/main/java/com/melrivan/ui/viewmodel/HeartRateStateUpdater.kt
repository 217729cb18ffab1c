/*
 * Publishes one finished heart-rate snapshot. The values computed by HeartRateLoadCoroutine are
 * wrapped in a single HeartRateState and assigned to model.state, so observers receive them
 * together rather than field by field.
 */
package com.melrivan.ui.viewmodel

import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.adapter.HeartRateRecordAdapter
import chart.ChartEntry
import app.data.RecordStatusHolder
import java.util.TreeSet

class HeartRateStateUpdater(
    private val model: HeartRateRecordModel,
    private val hasData: Boolean,
    private val first: HeartRateEntity?,
    private val maxRecord: HeartRateEntity?,
    private val minRecord: HeartRateEntity?,
    private val avgBpm: Int,
    private val statuses: TreeSet<RecordStatusHolder.RecordStatus>,
    private val items: MutableList<HeartRateRecordAdapter.HeartRateItem>,
    private val series: List<ChartEntry>
) {
    /**
     * HeartRateLoadCoroutine calls this inside Dispatchers.Main; it does no computation of its
     * own.
     */
    fun invoke() {
        model.state.value = HeartRateRecordModel.HeartRateState(
            hasData,
            first,
            maxRecord,
            minRecord,
            avgBpm,
            statuses,
            items,
            series
        )
    }

}
