package event

/** Posted when the noise mix [id] was played, so its row can show it. */
class MixUpdatedEvent(val id: Int)
