package event

/** Bus event, keyed by its class name. */
data class CreateEvent(val isRunning: Boolean = false)
