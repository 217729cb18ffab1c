package app.update

import app.logging.logPressureError
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.install.InstallState
import strings.StringDecoder

class InstallStateListener(
    private val manager: UpdateChecker,
    private val appUpdateManager: b_2
) : r8.a_2 {

    override fun a(state: Any) {
        state as InstallState
        logPressureError(StringDecoder.decode("", "") + state)
        // 11: the update has been downloaded
        if (state.c() != 11 || manager.isThrottled()) return
        manager.installListener?.let(appUpdateManager::a)
        manager.dismiss()
    }
}
