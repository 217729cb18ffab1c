/*
 * Acts as a callable full-screen-intent permission check. On Android 14 and later it asks the
 * notification manager whether full-screen intents are allowed. If they are, it reports the grant
 * and runs onGranted. If not, it flags the activity and shows a permission dialog. It returns Unit
 * when onGranted ran, or the dialog otherwise.
 */
package app.belredex

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.melrivan.PressureApp
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import com.melrivan.ui.dialog.PermissionFullscreenDialog
import fullscreen.FullscreenIntentHelper

class FullscreenPermissionCheck(private val onGranted: () -> Unit,
private val activity:SleepClockSettingActivity
) :() -> Any{
    override fun invoke(): Any {
        // Full-screen intent permission is checked only from API level 34 (UPSIDE_DOWN_CAKE); on
        // older versions the call goes straight to onGranted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val notificationManager = NotificationManagerCompat.from(PressureApp.getContext())
            if (notificationManager.canUseFullScreenIntent()) {
                FullscreenIntentHelper.onPermissionGranted()
                onGranted()
                Unit
            } else {
                activity.pendingFullscreenPermission = true
                //does not have permission
                val dialog = PermissionFullscreenDialog()
                // result callback of the permission dialog
                val onResult: (Boolean) -> Unit = { granted -> if (granted) onGranted() }
                dialog.showDialog(activity.supportFragmentManager)
                dialog
            }
        } else {
            onGranted()
            Unit
        }
    }
}
