package event

/** Bus event, keyed by its class name. */
data class UpdateAvailableEvent(val available: Boolean)
