/*
 * Sets the range and data of the glucose bar chart from a record list state. It uses sample data
 * when samples are enabled, not forced and the user isn't VIP, and the state's own entries
 * otherwise.
 */
package com.melrivan.ui.activity.result

import com.melrivan.ui.viewmodel.BloodGlucoseRecordModel

import app.coroutine.BloodGlucoseSamples

import settings.AppSettings

import config.AppConstants

class SugarChartUpdater(private val activity: SugarResultActivity) : (Any) -> Any {

    override fun invoke(data: Any): Any {
        val state = data as BloodGlucoseRecordModel.ListState
        if (!AppSettings.forceGlucoseSamples && AppSettings.sampleChartEnabled && !AppConstants.isVip()) {
            val (list, max) = BloodGlucoseSamples.buildSummary()
            val top = max.toFloat().toInt()
            activity.viewBinding().viewBarchart?.viewChart?.setLeftAxis(top % 3 + top, 0, 4)
            activity.viewBinding().viewBarchart?.viewChart?.setDataWithAnimation(list, true)
        } else {
            val maxValue = state.chartEntries.maxOf { it.value }
            // Adds 10% headroom and truncates it, so 8.2 gives 9; a value of 9 or more for the day
            // bumps this to 10, and max % 3 + max then sets the axis top to 11. maxOf throws on an
            // empty list.
            var max = (maxValue * 1.1).toInt()

            if (state.dayRecord?.bloodGlucoseValue?:0f >= max) {
                max += 1
            }

            activity.viewBinding().viewBarchart?.viewChart?.setLeftAxis(max % 3 + max, 0, 4)
            activity.viewBinding().viewBarchart?.viewChart?.updateData(state.chartEntries, true)
        }

        return Unit
    }
}
