/*
 * Receives position fixes, marks the shared done flag and passes each fix to
 * CityLocator.handleLocationUpdate, which starts the geocoder task on the main thread.
 */
package app.location

import android.location.Location
import app.location.CityLocator.LocationCallback
import kotlin.jvm.internal.Ref
import locationlistener.LocationListener
import logging.Logger

class PositionChangeListener(
    private val done: Ref.BooleanRef,
    private val locator: CityLocator,
    private val callback: LocationCallback?,
) : LocationListener {

    private val useManual = false

    override fun onLocationChanged(location: Location?) {
        Logger.info(
            "CityLocator onPositionChanged Location = $location",
            "f",
        )
        done.element = true
        // A null location throws NullPointerException here, after done has already been set to
        // true.
        locator.handleLocationUpdate(location!!, callback)
    }
}
