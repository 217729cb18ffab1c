/*
 * Logs every Play install-state change and, once the update has finished downloading and the
 * checker is not throttled, stops listening and dismisses the checker.
 */
package app.update

import app.logging.logPressureError
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import strings.StringDecoder

class InstallStateListener(
    private val manager: UpdateChecker,
    private val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        logPressureError(StringDecoder.decode("", "") + state)
        // 11: the update has been downloaded
        if (state.installStatus() != 11 || manager.isThrottled()) return
        // Unregistering before dismiss() stops further state callbacks; if installListener is
        // null, this step is skipped.
        manager.installListener?.let(appUpdateManager::unregisterListener)
        manager.dismiss()
    }
}
