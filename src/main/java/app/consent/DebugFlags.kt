package app.consent

/** Whether the splash's consent step is still running, and the callback that hears its answer. */
object DebugFlags {
    @JvmField
    var enabled = false

    interface Callback {
        fun onEnabled()
        fun onDisabled()
    }
}
