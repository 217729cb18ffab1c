package app.adsdk

import flags.DebugFlags

internal class BoolCallbackAdapter(private val callback: (Boolean) -> Unit) : DebugFlags.Callback {
    override fun onEnabled() { callback(true) }
    override fun onDisabled() { callback(false) }
}
