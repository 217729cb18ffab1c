package app.healthconnect

import android.view.View
import app.health.HealthConnectManager
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.healthconnect.ui.HealthConnectActivity

/** How the Health Connect page was opened: on its own ([DEFAULT], "later" closes it) or in a guide ("later" goes on to the main screen). */
enum class HealthConnectMode { DEFAULT, GUIDE }

/** The permission dialog's confirm: Health Connect's own settings. */
class OpenSettingsListener(private val activity: HealthConnectActivity) : () -> Unit {
    override fun invoke() = activity.openHealthConnectSettings()
}

/** The permission dialog's back: the dialog closes and the page stays. */
object CancelListener : () -> Unit {
    override fun invoke() {}
}

/** Shows whether the app is connected: the connect button's word, and the sync row once connected. */
suspend fun ResumeCoroutine(activity: HealthConnectActivity) {
    val connected = HealthConnectManager.hasAllPermissions()
    activity.binding.tvConnect.setText(if (connected) R.string.health_disconnect else R.string.health_connect)
    activity.binding.clSync.visibility = if (connected) View.VISIBLE else View.GONE
}
