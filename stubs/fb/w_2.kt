// Stand-in for the permission library's request builder (fb.w_2, an XXPermissions-like library that no
// registry serves): asks the system for the given permissions through the activity's result registry and
// reports to a c_2; g opens the app's settings page where the user changes them.
package fb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class w_2(private val context: Context) {
    private var permissions: Array<String> = emptyArray()

    fun d(permissions: Array<String>): w_2 = apply { this.permissions = permissions }

    fun e(callback: c_2) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        val activity = context as? ComponentActivity
        if (missing.isEmpty() || activity == null) {
            if (missing.isEmpty()) callback.b(true) else callback.a(missing, false)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("fb.w_2#" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val denied = missing.filter { result[it] != true }
            if (denied.size < missing.size) callback.b(denied.isEmpty())
            if (denied.isNotEmpty()) callback.a(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun g(activity: Activity, permissions: List<String>) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
        }
    }
}
