package event

/** Bus event: the night [sleepId] was liked. */
class SleepLikedEvent(val sleepId: Long)
