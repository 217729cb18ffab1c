package event

/** Bus event, keyed by its class name. */
data class ReadyStateEvent(val ready: Boolean)
