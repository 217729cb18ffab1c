/*
 * Ad listener used after a treatment is saved. Whether the interstitial fails to show or is
 * closed, it shows the saved toast, finishes CreateTreatmentActivity and opens
 * TreatmentListActivity with the AFTER_SAVE target.
 */
package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import adlisteners.AdEventListener

class SaveAdCallback(private val casSikh: CreateTreatmentActivity) : AdEventListener() {

    override fun onShowFailed(
        platform: Platform,
        showType: ShowType,
        eCPM: Int,
        adUnitId: String
    ) {
        androidx.concurrent.futures.a_2.f("", "", platform, "", "", showType, "", "", adUnitId)
        super.onShowFailed(platform, showType, eCPM, adUnitId)
        ToastUtils.showShort(R.string.blood_pressure_Toast2)
        // finish only schedules the close, so casSikh can still serve as the Context for starting
        // the list screen.
        casSikh.finish()

        TreatmentListActivity.TreatmentListNavigator.start(
            casSikh,
            TreatmentListActivity.TreatmentListNavigator.TreatmentListNavigatorTarget.AFTER_SAVE
        )
    }

    /**
     * Closing the ad gives the same toast, finish and list screen as a failed show.
     */
    override fun onAdClosed(rewardAmount: Long, rewardInterval: Double) {
        ToastUtils.showShort(R.string.blood_pressure_Toast2)
        casSikh.finish()

        TreatmentListActivity.TreatmentListNavigator.start(
            casSikh,
            TreatmentListActivity.TreatmentListNavigator.TreatmentListNavigatorTarget.AFTER_SAVE
        )
    }
}
