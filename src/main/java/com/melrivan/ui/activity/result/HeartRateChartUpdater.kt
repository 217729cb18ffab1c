/*
 * Observer function that fits the result bar chart's left axis to the state's entries, then
 * redraws the chart.
 */
package com.melrivan.ui.activity.result

import com.melrivan.ui.viewmodel.HeartRateRecordModel

class HeartRateChartUpdater(
    private val activity: HeartRateResultActivity
) : (HeartRateRecordModel.HeartRateState) -> Unit {
    override fun invoke(state: HeartRateRecordModel.HeartRateState) {
        val maxY = (state.chartEntries.maxOf { it.value } * 1.1).toInt()
        activity.binding.viewBarchart?.viewChart?.setLeftAxis(maxY + (maxY) % 3, 0, 4)
        activity.binding.viewBarchart?.viewChart?.updateData(state.chartEntries, true)
    }
}
