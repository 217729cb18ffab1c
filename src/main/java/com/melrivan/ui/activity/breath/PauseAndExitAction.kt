/*
 * Marks the session stopped, pauses all sound-pool streams and flags the exit ad as showing. It
 * then loads an interstitial whose close or show failure runs ExitBreatheAction.
 */
package com.melrivan.ui.activity.breath

import ads.AdManager
import strings.StringDecoder
import app.log.Analytics

class PauseAndExitAction(val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        val exitAction = ExitBreatheAction(activity)
        activity.isStopped = true
        activity.soundPlayer.soundPool.autoPause()
        activity.isShowingExitAd = true
        AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), AdCallbackWrapper(exitAction))
    }
}
