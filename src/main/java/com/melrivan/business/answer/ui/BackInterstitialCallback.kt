package com.melrivan.business.answer.ui

import adlisteners.AdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** Leaving the answer screen before the answer is in: the screen closes once the interstitial is closed or could not show. */
class BackInterstitialCallback(private val activity: AnswerActivity) : AdListener {
    override fun onShowFailed(platform: Platform, showType: ShowType, code: Int, message: String) {
        activity.finish()
    }

    override fun onAdClosed(time: Long, adPrice: Double) {
        activity.finish()
    }
}
