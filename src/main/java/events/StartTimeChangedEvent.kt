package events

/** Bus event, keyed by its class name. */
data class StartTimeChangedEvent(val time: String)
