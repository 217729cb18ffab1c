package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import adlistener.AdEventListener

class SaveAdCallback(private val casSikh: CreateTreatmentActivity) : AdEventListener() {

    override fun onAdClosed(
        platform: Platform,
        showType: ShowType,
        eCPM: Int,
        adUnitId: String
    ) {
        androidx.concurrent.futures.a_2.f("", "", platform, "", "", showType, "", "", adUnitId)
        super.onAdClosed(platform, showType, eCPM, adUnitId)
        ToastUtils.d(R.string.blood_pressure_Toast2)
        casSikh.finish()

        TreatmentListActivity.TreatmentListNavigator.start(
            casSikh,
            TreatmentListActivity.TreatmentListNavigator.TreatmentListNavigatorTarget.AFTER_SAVE
        )
    }

    override fun onAdRewarded(rewardAmount: Long, rewardInterval: Double) {
        ToastUtils.d(R.string.blood_pressure_Toast2)
        casSikh.finish()

        TreatmentListActivity.TreatmentListNavigator.start(
            casSikh,
            TreatmentListActivity.TreatmentListNavigator.TreatmentListNavigatorTarget.AFTER_SAVE
        )
    }
}
