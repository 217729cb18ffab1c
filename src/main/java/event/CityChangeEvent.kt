package event

/** Bus event, keyed by its class name. */
data class CityChangeEvent(val city: Int)
