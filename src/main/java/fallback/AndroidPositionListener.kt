package fallback

import android.location.Location
import app.location.CityLocator
import locationlistener.LocationListener

/** The platform provider's fix, handed to the locator like the fused one. */
class AndroidPositionListener(
    private val locator: CityLocator,
    private val useManual: Boolean,
    private val callback: CityLocator.LocationCallback?,
) : LocationListener {
    override fun onLocationChanged(location: Location?) {
        if (location != null) {
            locator.handleLocationUpdate(location, callback)
        }
    }
}
