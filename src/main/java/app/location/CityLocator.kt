/*
 * Finds the device's city and keeps it in MMKV storage. startPositionUpdates checks permission,
 * then asks the location provider for updates through PositionChangeListener and
 * GmsAvailabilityListener. Those two listeners share a done flag and feed their results into a
 * PersistingLocatorCallback that wraps the caller's callback. The companion's getters read the
 * stored city, state and coordinates, and fall back to DefaultCityResolver's default city when
 * nothing is stored. saveLocationCity writes them back only when they changed, and errors reach
 * callers through notifyError and, when events are on, through a LocationErrorEvent on the bus.
 */
package app.location

import weather.WeatherModule as AdManager
import android.content.Context
import android.location.Location
import app.common.MmkvStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.tencent.mmkv.MMKV
import com.weather.model.City
import events.LocationErrorEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locationprovider.LocationProvider
import logging.Logger
import util.Ints
import java.lang.ref.WeakReference

class CityLocator {
    var client: LocationProvider = LocationProvider()

    /**
     * Implemented by PersistingLocatorCallback and LocateCallbackAdapter; the persisting one may
     * wrap the adapter as its delegate.
     */
    interface LocationCallback {
        fun onGeocoded(
            geoCoderCityName: String,
            lat: Double,
            lng: Double,
        )

        fun onLocationChanged(city1: City, city2: City)
        fun onError(errorCode: Int, msg: String)
    }

    fun handleLocationUpdate(
        location: Location,
        callback: LocationCallback?,
    ) {
        // Geocoding starts on the main thread in a fresh scope that no lifecycle cancels, so it
        // keeps running after the caller's screen goes away.
        CoroutineScope(Dispatchers.Main).launch {
            startGeocoderTask(location, this@CityLocator, callback)
        }
    }

    /**
     * With a null callback the error is only logged.
     */
    fun notifyError(
        callback: LocationCallback?,
        errorCode: Int,
        msg: String,
    ) {
        val s = "CityLocator onGetCurrentLocationError code=$errorCode, msg=$msg"
        Logger.error(s, "f")
        callback?.onError(errorCode, msg)
    }

    /**
     * Turns the weather API's fetchLocationCity reply into a City. The ascii city and admin names
     * each fill two positions and three string fields stay empty. A null reply gives null, and so
     * does any Exception thrown while fetching.
     */
    suspend fun locationForService(): City? = try {
        val locationCity = AdManager.getApi().fetchLocationCity()
        locationCity?.let {
            City(
                "",
                "",
                it.lat,
                it.lon,
                it.name_ascii,
                it.admin_name_ascii,
                it.name_ascii,
                it.admin_name_ascii,
                ""
            )
        }
    } catch (ignored: Exception) {
        null
    }

    companion object CityLocatorHelper {
        const val TAG = "CityLocator"

        /** The city shown to the user. */
        fun get(): String = dbCityName

        /** The city that the weather server is asked for. */
        val cityName: String get() = currentCityName

        /** (lat, lng) of the saved city, for the weather requests. */
        val coordinates: Pair<Double, Double> get() = savedCoordinates.let { it.second to it.first }

        /** Locates again; with [notifyEvents] the result reaches the screens as bus events. */
        fun locate(context: Context, notifyEvents: Boolean) = startPositionUpdates(context, notifyEvents)

        /**
         * useManual ends up stored under key_location_use_manual, but only when saveLocationCity
         * decides to write.
         */
        fun save(city: City, useManual: Boolean) = saveLocationCity(city, useManual)

        /**
         * The useManual parameter is handed to PersistingLocatorCallback as its notifyEvents
         * switch, so locate(context, true) posts bus events; this flag is not stored.
         */
        fun startPositionUpdates(
            context: Context,
            useManual: Boolean = false,
            callback: LocationCallback? = null,
        ) {
            val helper = CityLocator()
            val persisted = PersistingLocatorCallback(useManual, callback)
            Logger.info(
                "CityLocator startPositionUpdates",
                "PressureLog",
            )
            WeakReference(context)
            // Permission counts as granted when Ints.compare puts the status at or above 3. The
            // status is read with the application context.
            val granted = Ints.compare(
                helper.client.permissionManager.checkPermissionStatus(context.applicationContext),
                3,
            ) >= 0
            // When that test fails, the provider is skipped: positionUpdatesTask runs on an IO
            // coroutine with the persisting callback, and the method returns.
            if (!granted) {
                CoroutineScope(Dispatchers.IO).launch {
                    helper.positionUpdatesTask(persisted)
                }
                return
            }
            Logger.info(
                "CityLocator startPositionUpdates 有定位权限",
                "f",
            )
            // One flag is shared by both listeners, and each sets it true when it fires, marking
            // that the request got an answer.
            val done = Ref.BooleanRef()
            helper.client.startPositionUpdates(
                context,
                false,
                PositionChangeListener(done, helper, persisted),
                GmsAvailabilityListener(done, helper, context, persisted),
            )
        }

        /**
         * Rewrites every stored field only when the city name or state name differs from the
         * stored one, or no longitude is stored yet. A change in ascii names or coordinates alone
         * is not saved. Example: with Austin/Texas stored at lon -97.7, saving Austin/Texas with
         * new coordinates writes nothing, while Round Rock/Texas rewrites all seven keys.
         */
        fun saveLocationCity(city: City, useManual: Boolean = false) {
            val newName = city.cityName
            val newState = city.stateName
            val nameChanged =
                MmkvStore.instance.getStringOrEmpty(
                    "key_location_db_city_name",
                    false,
                ) != newName
            val stateChanged =
                MmkvStore.instance.getStringOrEmpty(
                    "key_location_db_city_state_name",
                    false,
                ) != newState
            // An exact 0.0 is read as nothing stored, so a real longitude of 0 triggers a rewrite
            // on every save.
            val noLng =
                MmkvStore.instance.getDouble("key_location_lon", false) == 0.0
            Logger.error(
                "                    city.lat=${city.lat}",
                "f",
            )
            if (nameChanged || stateChanged || noLng) {
                saveLocationInfo(
                    useManual = useManual,
                    cityName = city.cityName,
                    cityNameAscii = city.cityNameAscii,
                    stateName = city.stateName,
                    stateNameAscii = city.stateNameAscii,
                    lng = city.lng,
                    lat = city.lat,
                )
            }
        }

        /**
         * Reads MMKV directly, preferring the cached instance over the default one. A read failure
         * is printed and treated like an empty value, and either one yields the default city's
         * display name.
         */
        val dbCityName: String
            get() {
                val saved = try {
                    (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV())
                        .decodeString("key_location_db_city_name")
                        .orEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                return saved.ifEmpty { DefaultCityResolver.getDefaultCity().displayCityName }
            }

        /**
         * Builds the server query as city,state from the ascii keys. Example: Austin and Texas
         * give Austin,Texas, and Austin with no state gives Austin. With no ascii city, the
         * default city's cityName and stateName are joined with a comma, even if the state is
         * empty.
         */
        val currentCityName: String
            get() {
                val cityAscii =
                    MmkvStore.instance.getStringOrEmpty(
                        "key_location_db_city_name_ascii",
                        false,
                    )
                val stateAscii =
                    MmkvStore.instance.getStringOrEmpty(
                        "key_location_db_city_state_name_ascii",
                        false,
                    )
                val sb = StringBuilder()
                if (cityAscii.length > 0) {
                    sb.append(cityAscii)
                    if (stateAscii.length > 0) {
                        sb.append(",").append(stateAscii)
                    }
                } else {
                    val def = DefaultCityResolver.getDefaultCity()
                    sb.append(def.cityName).append(",").append(def.stateName)
                }
                val result = sb.toString()
                Logger.info(
                    "CityLocator getCurrentCityName[$result]",
                    "f",
                )
                return result
            }

        /**
         * Returns (lng, lat), longitude first. The default city is used only when both stored
         * values are exactly 0.0; a single zero is returned as is. The coordinates getter above
         * swaps the pair to (lat, lng).
         */
        val savedCoordinates: Pair<Double, Double>
            get() {
                val lng = MmkvStore.instance.getDouble("key_location_lon", false)
                val lat = MmkvStore.instance.getDouble("key_location_lat", false)
                return if (lng == 0.0 && lat == 0.0) {
                    val def = DefaultCityResolver.getDefaultCity()
                    def.lng to def.lat
                } else {
                    lng to lat
                }
            }

        /**
         * Writes seven keys one after another with nothing grouping them. Longitude and latitude
         * go through MmkvStore.putDouble rather than the instance methods.
         */
        fun saveLocationInfo(
            useManual: Boolean,
            cityName: String,
            cityNameAscii: String,
            stateName: String,
            stateNameAscii: String,
            lng: Double,
            lat: Double,
        ) {
            MmkvStore.instance.putBoolean("key_location_use_manual", useManual, false)
            MmkvStore.instance.putString("key_location_db_city_name", cityName, false)
            MmkvStore.instance.putString("key_location_db_city_name_ascii", cityNameAscii, false)
            MmkvStore.instance.putString("key_location_db_city_state_name", stateName, false)
            MmkvStore.instance.putString("key_location_db_city_state_name_ascii", stateNameAscii, false)
            MmkvStore.putDouble("key_location_lon", lng)
            MmkvStore.putDouble("key_location_lat", lat)
        }

        /**
         * Also called with code 0 and an empty message by PersistingLocatorCallback after
         * geocoding.
         */
        fun postLocationError(errorCode: Int, msg: String) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(
                LocationErrorEvent::class.java.name,
                LocationErrorEvent(errorCode, msg),
            )
        }
    }
}
