package events

/** Bus event, keyed by its class name: a sleep report is shown ([pending] whether one still waits). */
class BelreDexEvent(val pending: Boolean)
