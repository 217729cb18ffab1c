/*
 * Turns each locate outcome into a weather fetch after first setting CityLocation.status: 2 after
 * geocoding, 2 or 3 after a location change, and 3 after an error.
 */
package app.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.weather.model.City

class LocateCallbackAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
) : CityLocator.LocationCallback {
    override fun onGeocoded(geoCoderCityName: String, lat: Double, lng: Double) {
        CityLocation.status = 2
        CityLocation.getWeatherFromServer(lifecycleScope)
    }

    override fun onLocationChanged(city1: City, city2: City) {
        // 3 when the two cities compare equal with ==, otherwise 2. city1 is then saved with
        // useManual false.
        CityLocation.status = if (city1 == city2) 3 else 2
        CityLocator.saveLocationCity(city1)
        CityLocation.getWeatherFromServer(lifecycleScope)
    }

    override fun onError(errorCode: Int, msg: String) {
        CityLocation.status = 3
        CityLocation.getWeatherFromServer(lifecycleScope)
    }
}
