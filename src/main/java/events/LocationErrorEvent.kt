package events

/** Bus event, keyed by its class name. */
data class LocationErrorEvent(val errorCode: Int, val msg: String)
