/*
 * Runs onComplete when an ad fails to show or is closed, so the caller continues either way; the
 * failure path first passes the platform, type and message to a helper, then to the base handler.
 */
package com.melrivan.ui.activity.breath

import adlisteners.AdEventListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class AdCallbackWrapper(val onComplete: () -> Unit) : AdEventListener() {
    override fun onShowFailed(
        platform: Platform,
        type: ShowType,
        index: Int,
        message: String
    ) {
        androidx.concurrent.futures.a_2.f(
            "HftmrJVLWjo=\n", "bZcH2PMkKFc=\n", platform, "PhV3mY0lGsw=\n",
            "TX0Y7tlcaqk=\n", type, "EtY4tHPrvw==\n", "f7NLxxKM2v8=\n", message)
        super.onShowFailed(platform, type, index, message)
        onComplete()
    }

    override fun onAdClosed(time: Long, amount: Double) {
        onComplete()
    }
}
