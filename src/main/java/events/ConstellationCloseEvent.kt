package events

/** Bus event, keyed by its class name. */
data class ConstellationCloseEvent(val index: Int)
