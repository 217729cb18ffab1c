package event

import com.weather.model.City

/** Bus event, keyed by its class name. */
data class LocationResultEvent(val first: City, val second: City)
