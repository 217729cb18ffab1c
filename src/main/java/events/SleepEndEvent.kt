package events

/** Posted when a night's sleep has ended and its record is saved. */
class SleepEndEvent(val ended: Boolean)
