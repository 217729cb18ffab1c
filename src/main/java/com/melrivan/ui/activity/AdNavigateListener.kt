/*
 * Runs a caller-supplied action after an interstitial ad either fails to show or is closed, so the
 * caller can continue in both cases.
 */
package com.melrivan.ui.activity

import adlisteners.AdEventListener
import android.content.Intent
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class AdNavigateListener(val action: () -> Intent) : AdEventListener() {
    override fun onShowFailed(
        platform: Platform,
        type: ShowType,
        i: Int,
        s: String
    ) {
        androidx.concurrent.futures.a_2.f(
            "R05T2gMrfZY=\n", "NyIyrmVED/s=\n", platform, "wvgIwl/tBMc=\n",
            "sZBntQuUdKI=\n", type, "KKC5BDLWSA==\n", "RcXKd1OxLT0=\n", s
        )
        super.onShowFailed(platform, type, i, s)
        // The action runs after the base failure handling has finished.
        action()
    }

    override fun onAdClosed(id: Long, value: Double) {
        // The base onAdClosed is not called here, only the action.
        action()
    }
}
