/*
 * Wraps a caller's callback. Each outcome is first recorded, then announced on the application
 * event bus when notifyEvents is set, and then passed to the delegate if there is one.
 */
package app.location

import app.common.MmkvStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import app.location.CityLocator.LocationCallback
import com.weather.model.City
import event.LocationResultEvent

class PersistingLocatorCallback(
    private val notifyEvents: Boolean,
    private val delegate: LocationCallback?,
) : LocationCallback {

    override fun onGeocoded(
        geoCoderCityName: String,
        lat: Double,
        lng: Double,
    ) {
        // Geocoding alone clears the stored GPS city. With events on, it also posts a
        // LocationErrorEvent with code 0 and an empty message.
        MmkvStore.instance.putObject(
            "key_gps_location_city",
            null,
            false,
        )
        if (notifyEvents) {
            CityLocator.postLocationError(0, "")
        }
        delegate?.onGeocoded(geoCoderCityName, lat, lng)
    }

    override fun onLocationChanged(city1: City, city2: City) {
        // Stores city1, the first city of the pair, before any listener is told.
        MmkvStore.instance.putObject("key_gps_location_city", city1, false)
        if (notifyEvents) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                .e(
                    LocationResultEvent::class.java.name,
                    LocationResultEvent(city1, city2),
                )
        }
        delegate?.onLocationChanged(city1, city2)
    }

    /**
     * Nothing is stored on error, so the last saved GPS city stays.
     */
    override fun onError(errorCode: Int, msg: String) {
        if (notifyEvents) {
            CityLocator.postLocationError(errorCode, msg)
        }
        delegate?.onError(errorCode, msg)
    }
}
