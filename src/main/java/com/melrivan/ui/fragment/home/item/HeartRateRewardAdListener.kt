/*
 * Handles a rewarded ad started from the heart-rate chart: closing it records the heart-rate
 * unlock and reloads the fragment's chart, while a failed show passes the failure on and shows a
 * short toast.
 */
package com.melrivan.ui.fragment.home.item

import adlisteners.AdEventListener
import androidx.concurrent.futures.a_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import settings.AppSettings

class HeartRateRewardAdListener(val fragment: ItemHeartRateChartFragment) :
    AdEventListener() {

    override fun onAdClosed(scene: Long, amount: Double) {
        // The unlock is stored before reloadChart runs, so the reload happens after the setting
        // has changed.
        AppSettings.unlockHeartRate()
        fragment.reloadChart()
    }

    override fun onShowFailed(
        platform: Platform,
        showType: ShowType,
        code: Int,
        message: String,
    ) {
        a_2.f(
            "", "", platform, "",
            "", showType, "", "", message,
        )
        super.onShowFailed(platform, showType, code, message)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
