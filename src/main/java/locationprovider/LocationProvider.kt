/*
 * Gets one position fix for a LocationListener, or a failure for a TaskCompleteListener. The fused
 * path checks Play services and asks for the current location. The platform path takes the newest
 * last-known fix of the enabled providers, or waits for one live update. No permission is checked
 * here; PermissionManager reports the grant level.
 */
package locationprovider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.frame.mvvm.base.Ktx
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import locationlistener.LocationListener
import locationtask.TaskCompleteListener
import locationtask.TaskResult

/**
 * One position fix: from Play services' fused provider, or (useAndroid) from the platform's
 * LocationManager. The fix goes to the LocationListener; a failure to the TaskCompleteListener.
 */
class LocationProvider {

    val permissionManager = PermissionManager()

    /**
     * Built on the first fused request only, so the platform path never creates it.
     */
    val providerClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(Ktx.app)
    }

    class PermissionManager {
        /** 4: fine location granted, 3: coarse only, 0: none. */
        fun checkPermissionStatus(context: Context): Int = when {
            // Fine is tested first, so holding both permissions gives 4.
            granted(context, Manifest.permission.ACCESS_FINE_LOCATION) -> 4
            granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) -> 3
            else -> 0
        }

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Lint's permission check is silenced; the calls below need a granted location permission.
     */
    @SuppressLint("MissingPermission")
    fun startPositionUpdates(
        context: Context,
        useAndroid: Boolean,
        listener: LocationListener,
        completeListener: TaskCompleteListener,
    ) {
        if (!useAndroid) {
            val gms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            // Any status but SUCCESS ends the request here, with the status code in the message
            // and no fallback to the platform path.
            if (gms != ConnectionResult.SUCCESS) {
                completeListener.onComplete(TaskResult(IllegalStateException("Play services: $gms")))
                return
            }
            providerClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnCompleteListener { task ->
                    val location = if (task.isSuccessful) task.result else null
                    // A successful task may still hold null when no fix exists; its exception is
                    // then null, so the TaskResult carries none.
                    if (location != null) listener.onLocationChanged(location)
                    else completeListener.onComplete(TaskResult(task.exception))
                }
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This order decides providers[0] below: network when enabled, then GPS, then passive.
        val providers = listOf(
            LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER
        ).filter { manager.isProviderEnabled(it) }
        // Picks the newest by fix time: a network fix at time 1000 and a GPS fix at 2000 yield the
        // GPS one. The fix's age is not checked.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        when {
            last != null -> listener.onLocationChanged(last)
            providers.isEmpty() ->
                completeListener.onComplete(TaskResult(IllegalStateException("no location provider")))
            else -> manager.requestLocationUpdates(providers[0], 0L, 0f, object : android.location.LocationListener {
                override fun onLocationChanged(location: Location) {
                    // Removing the listener first makes this one-shot; without it the listener
                    // would hear every later update.
                    manager.removeUpdates(this)
                    listener.onLocationChanged(location)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }, Looper.getMainLooper())
        }
    }
}
