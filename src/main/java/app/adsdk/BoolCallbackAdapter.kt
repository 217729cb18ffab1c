/*
 * Turns the DebugFlags onEnabled and onDisabled calls into true and false for a Boolean lambda.
 */
package app.adsdk

import app.consent.DebugFlags

internal class BoolCallbackAdapter(private val callback: (Boolean) -> Unit) : DebugFlags.Callback {
    override fun onEnabled() { callback(true) }
    override fun onDisabled() { callback(false) }

    /** Ads may be requested now. */
    fun dispatch() = onEnabled()
}
