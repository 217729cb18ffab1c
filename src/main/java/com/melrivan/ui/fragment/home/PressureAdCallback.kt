/*
 * Handles reward ad results for the pressure fragment. A reward hides the chart's mask, records
 * the grant in settings and reloads the data. An unavailable ad only shows a toast.
 */
package com.melrivan.ui.fragment.home

import android.view.View

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils

import adlisteners.AdEventListener

import settings.AppSettings

internal class PressureAdCallback(
    private val `this$0`: PressureFragment
) : AdEventListener() {
    public override fun onRewarded(isRewarded: Boolean, amount: Double) {
        val maskGroup = `this$0`.barChartBinding.maskGroup
        maskGroup.visibility = View.GONE
        // The grant is stored before the data reloads.
        AppSettings.grantReward()
        `this$0`.refreshData()
    }

    public override fun onAdUnavailable() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
