/*
 * Handles a tap that asks for coarse location. Depending on the current grant state, it opens the
 * app's system settings page, starts locating, or requests the permission.
 */
package weather.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.location.CityLocator
import com.weather.ui.WeatherDetailActivity

class LocationPermissionClickListener(
    val activity: WeatherDetailActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Counts as always denied when the permission is not granted and the system reports that
        // no rationale should be shown.
        val isAlwaysDeniedPermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (isAlwaysDeniedPermission) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
        } else if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With the permission already granted, the tap goes straight to CityLocator.
            CityLocator.locate(activity, true)
        } else {
            // If permissionLauncher is null, the tap does nothing.
            activity.permissionLauncher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
