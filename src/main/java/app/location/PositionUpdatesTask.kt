/*
 * Asks locationForService for a city, then either reports error code -1 or, when a callback
 * exists, passes the found city as both arguments of onLocationChanged.
 */
package app.location

import logging.Logger
import com.weather.model.City

/**
 * Resolve the current city and report it to the callback.
 */
internal suspend fun CityLocator.positionUpdatesTask(
    callback: CityLocator.LocationCallback?
) {
    val city: City? = locationForService()
    if (city == null) {
        Logger.debug(
            "CityLocator startPositionUpdates >> CODE_ERROR_PERMISSION_NOT_GRANTED",
            tag = CityLocator.TAG
        )
        notifyError(callback, -1, "")
    } else {
        if (callback != null) {
            callback.onLocationChanged(city, city)
        }
    }
}
