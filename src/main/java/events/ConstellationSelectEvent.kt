package events

/** Bus event, keyed by its class name. */
data class ConstellationSelectEvent(val index: Int)
