package event

/** Bus event, keyed by its class name. */
data class BedtimeVisibleEvent(val visible: Boolean)
