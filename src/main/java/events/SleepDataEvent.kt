package events

/** Posted when the night of [sleepId] was recorded; the reports reload. */
class SleepDataEvent(val sleepId: Long)
