package app.events

/** Bus event, keyed by its class name. */
data class VisibilityEvent(val event: Boolean)
