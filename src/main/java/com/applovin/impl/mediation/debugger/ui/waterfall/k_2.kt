package com.applovin.impl.mediation.debugger.ui.waterfall

import android.app.Activity
import android.util.Log
import app.consent.ConsentFetcher
import app.consent.DebugFlags

/**
 * The end of the splash's consent step, with the form's or the update's error: ads go on if they may be
 * requested. It answers once, while the step is still running.
 */
class k_2(private val adapter: DebugFlags.Callback, private val fetcher: ConsentFetcher, private val activity: Activity) :
    (String?) -> Unit {
    override fun invoke(error: String?) {
        if (error != null) Log.w(activity.localClassName, error)
        if (!DebugFlags.enabled) return
        DebugFlags.enabled = false
        if (fetcher.host.isAvailable()) adapter.onEnabled() else adapter.onDisabled()
    }
}
