package ng

/** Bus event, keyed by its class name; it carries no data. */
class SleepRecordAddedEvent
