/*
 * Chooses the data and vertical range for the pressure bar chart on the result screen, and is
 * called as a function with the chart entries. Real records are drawn when the list has entries
 * and samples are either forced or switched off, or whenever the user is VIP. In every other case,
 * a generated sample summary is drawn with animation.
 */
package com.melrivan.ui.activity.result

import com.melrivan.ui.viewmodel.PressureViewModel

import chart.ChartEntry

import app.coroutine.BloodPressureSamples

import logging.Logger

import strings.StringDecoder

import settings.AppSettings

import config.AppConstants

import kotlin.math.max

class PressureChartUpdater(private val viewModel: PressureViewModel, private val activity: PressureResultActivity) : (Any) -> Any {

    override fun invoke(data: Any): Any {
        val records = data as List<ChartEntry>

        if ((records.isNotEmpty() && (AppSettings.forcePressureSamples || !AppSettings.sampleChartEnabled)) || AppConstants.isVip()) {
            // If no max or min record exists, 160 and 10 are used, giving an axis from 190 down to
            // 10, because 10 - 20 is clamped up to 10.
            var maxContract = viewModel.entitiesByKey.value?.get(PressureViewModel.Keys.MAX.value)?.contract?: 160
            var minDiastole = viewModel.entitiesByKey.value?.get(PressureViewModel.Keys.MIN.value)?.diastole?: 10

            activity.viewBinding().viewBarchart?.viewChart?.setLeftAxis(maxContract + 30, max(10, minDiastole - 20), 4)
            activity.viewBinding().viewBarchart?.viewChart?.updateData(records, true)
        } else {
            val (samples, maxContract, diastoleRecord) = BloodPressureSamples.buildSummary()

            activity.viewBinding().viewBarchart?.viewChart?.setLeftAxis(maxContract.contract + 30, max(10, diastoleRecord.diastole - 20), 4)
            activity.viewBinding().viewBarchart?.viewChart?.setDataWithAnimation(samples, true)
        }

        Logger.log(StringDecoder.decode("", ""), "PressureLog")
        return Unit
    }
}
