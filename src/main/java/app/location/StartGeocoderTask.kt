/*
 * Saves GPS coordinates, reverse-geocodes them in English, and queries locationForService, with
 * each step finishing before the next starts. The two results are then merged into one callback.
 * If both lookups give null, error -3 is reported. A geocoded name goes first in
 * onLocationChanged, with the service city second or a repeat of itself. Only the service city
 * means it is sent twice.
 */
package app.location

import android.location.Geocoder
import android.location.Location
import app.common.MmkvStore
import weather.WeatherModule as AdManager
import logging.Logger
import com.weather.model.City
import com.weather.network.req.LocationReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Locale

/**
 * Start the Android Geocoder task to resolve coordinates into a human-readable address.
 */
internal suspend fun CoroutineScope.startGeocoderTask(
    location: Location,
    cityLocator: CityLocator,
    callback: CityLocator.LocationCallback?
) {
    // Coordinates are stored before any lookup, so they persist even when both lookups fail.
    MmkvStore.putDouble("key_gps_location_lon", location.longitude)
    MmkvStore.putDouble("key_gps_location_lat", location.latitude)
    Logger.debug(
        " latitude=${location.latitude}",
        tag = CityLocator.TAG
    )

    // Written inside the async block and returned from it, so it stays null on an empty result or
    // any exception.
    var geocodedReq: LocationReq? = null
    // Awaited at once, so geocoding completes before the service lookup begins.
    val local: LocationReq? = async(Dispatchers.IO) {
        try {
            // Requests at most one address for the coordinates.
            val addresses = Geocoder(
                AdManager.application,
                Locale.ENGLISH
            ).getFromLocation(location.latitude, location.longitude, 1)
            if (addresses.isNullOrEmpty()) {
                Logger.debug(
                    "CityLocator Android Geocoder fail addresses.isNullOrEmpty",
                    tag = CityLocator.TAG
                )
            } else {
                val addressObject = addresses[0]
                if (addressObject != null) {
                    val country = addressObject.countryName
                    val county = addressObject.adminArea
                    // Locality and sub-locality default to empty strings, while the country and
                    // admin area are passed as they are.
                    val city = addressObject.locality ?: ""
                    val neighbourhood = addressObject.subLocality ?: ""
                    geocodedReq = LocationReq(
                        location.latitude,
                        location.longitude,
                        country!!,
                        county!!,
                        city,
                        neighbourhood
                    )
                    Logger.debug(
                        " location.latitude=${location.latitude}" +
                                "  location.longitude=${location.longitude}", tag = CityLocator.TAG
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception leaves geocodedReq null, which is then treated as having no local
            // result.
            e.printStackTrace()
            Logger.error(
                "CityLocator Android Geocoder err:$e",
                tag = CityLocator.TAG
            )
        }
        return@async geocodedReq
    }.await()
    // Starts only after the geocoder result is in, so the two lookups run one after another rather
    // than overlapping.
    val serviceDeferred = async(Dispatchers.IO) {
        return@async cityLocator.locationForService()
    }
    val service = serviceDeferred.await()

    // The error code -3 is distinct from the -1 that positionUpdatesTask reports when the service
    // alone fails.
    if (local == null && service == null) {
        cityLocator.notifyError(
            callback,
            -3,
            ""
        )
        return
    }

    if (local != null) {
        if (local.city.isNullOrEmpty()) {
            // An empty locality falls back to the admin area, so a null city with admin "Ontario"
            // becomes "Ontario".
            local.city = local.admin ?: ""
        }
        // After the fallback above, an empty city name means the admin name is empty too, so only
        // onGeocoded fires, with an empty name. If the city is set, onLocationChanged fires even
        // when the admin name is empty.
        if (local.city.isNullOrEmpty() && local.admin.isNullOrEmpty()) {
            callback?.onGeocoded(
                local.city ?: "", location.latitude, location.longitude
            )
        } else {

            // The city and admin names are repeated in the same pairing that DefaultCityResolver
            // uses, with an extra trailing empty argument.
            val localCity = City(
                "",
                local.country,
                local.lat,
                local.lng,
                local.city, local.admin,
                local.city, local.admin,
                ""
            )
            if (service != null) {
                callback?.onLocationChanged(localCity, service)
            } else {
                callback?.onLocationChanged(localCity, localCity)
            }
        }
    } else if (service != null) {
        // Reached only when geocoding gave nothing but the service found a city.
        callback?.onLocationChanged(service, service)
    }
}
