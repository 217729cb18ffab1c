/*
 * Handles an ad that fails to show. It passes the platform, type and message with fixed strings to
 * a helper, lets the base listener handle the failure, then shows a short toast.
 */
package com.melrivan.ui.fragment.home

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils

import adlisteners.AdEventListener

internal class AdShowFailedHandler : AdEventListener() {
    override fun onShowFailed(platform: Platform, type: ShowType, code: Int, message: String) {
        androidx.concurrent.futures.a_2.f(
            "B8LE7wTk/7c=\n", "d66lm2KLjdo=\n", platform, "RYO2VQWahzo=\n",
            "NuvZIlHj918=\n", type, "0982mp3DSw==\n", "vrpF6fykLu0=\n", message
        )

        // The base handler runs before the toast, so its failure handling comes first.
        super.onShowFailed(platform, type, code, message)

        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
