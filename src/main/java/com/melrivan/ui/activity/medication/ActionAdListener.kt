/*
 * Wraps one completion callback as an ad event listener, so the same action runs whether the ad
 * fails to show or is closed after showing.
 */
package com.melrivan.ui.activity.medication

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import adlisteners.AdEventListener

class ActionAdListener(
    private val onFinished: Runnable,
) : AdEventListener() {
    override fun onShowFailed(platform: Platform, type: ShowType, code: Int, message: String) {
        androidx.concurrent.futures.a_2.f("syoSYEQiDDg=\n", "w0ZzFCJNflU=\n", platform, "VEn+70WDH+A=\n", "JyGRmBH6b4U=\n", type, "SbjhVdVFJA==\n", "JN2SJrQiQYs=\n", message)
        super.onShowFailed(platform, type, code, message)
        // Runs after the parent failure handling, so the callback comes last on the failure path.
        onFinished.run()
    }

    override fun onAdClosed(time: Long, value: Double) {
        onFinished.run()
    }
}
