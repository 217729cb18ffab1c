package app.dialog.listener

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.melrivan.ui.dialog.PermissionFullscreenDialog

/**
 * Opens the system page where the user allows full-screen alarms (Android 14 and later); the sheet
 * closes itself when it resumes with the permission given.
 */
class PermissionSettingsClick(private val dialog: PermissionFullscreenDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        val context = dialog.context ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:${context.packageName}"))
            )
        }
    }
}
