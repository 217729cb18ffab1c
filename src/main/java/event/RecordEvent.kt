package event

/** Bus event, keyed by its class name: a heart-rate record was saved, under [recordId]. */
class RecordEvent(val recordId: Long = 0L)
