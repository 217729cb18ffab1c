package locationlistener

import android.location.Location

/** Receives one position fix from [locationprovider.LocationProvider]. */
interface LocationListener {
    fun onLocationChanged(location: Location?)
}
