package events

/** Bus event, keyed by its class name. */
data class EndTimeChangedEvent(val time: String)
