package event

/** Bus event, keyed by its class name; it carries no data. */
class RecordEvent
