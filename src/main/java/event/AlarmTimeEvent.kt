package event

/** Bus event, keyed by its class name. */
data class AlarmTimeEvent(val time: String)
