package belredex

import android.app.Activity
import permission.PermissionCallback

/** The notification permission's answer to the alarm preview: granted or not, the preview ends through [finisher]. */
class ReportFinishListener(private val finisher: () -> Unit, private val activity: Activity) : PermissionCallback {
    override fun onGranted(all: Boolean) = finisher()
    override fun onDenied(permissions: List<String>, never: Boolean) = finisher()
}
