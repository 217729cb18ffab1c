package core

import app.common.DeviceInfo
import app.log.Analytics

/**
 * The event-reporting set-up: the reporter that the app's events go to ([Analytics], which keeps
 * them in logcat) and the device they come from, which the splash fills in at start.
 */
class SdkConfig private constructor() {

    val reporter: Analytics get() = Analytics

    var device: DeviceInfo? = null
        private set

    fun update(info: DeviceInfo) {
        device = info
    }

    companion object {
        @JvmField
        val shared = SdkConfig()
    }
}
