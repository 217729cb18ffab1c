package event

/** Bus event: the recordings [recorderIds] of the night [sleepId] were sent as feedback; [show]: none of its first recordings is left to send. */
class SleepSoundSubmitEvent(val sleepId: Long, val recorderIds: List<Long>, val show: Boolean)
