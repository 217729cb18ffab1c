package core

import android.content.Context
import app.common.DeviceInfo
import app.log.Analytics
import sdk.ReportHook

/**
 * The event-reporting set-up: the reporter that the app's events go to ([Analytics], which keeps
 * them in logcat) and the device they come from, which the splash fills in at start; the behaviour-event
 * SDK (reporting/) reads its [hook] and [context] here.
 */
class SdkConfig private constructor() {

    val reporter: Analytics get() = Analytics

    var device: DeviceInfo? = null
        private set

    /** Runs before each behaviour event is built; none is set. */
    @JvmField
    var hook: ReportHook? = null

    /** The app's context, once the SDK is set up; until then events are stored and not sent. */
    @JvmField
    var context: Context? = null

    fun update(info: DeviceInfo) {
        device = info
    }

    companion object {
        @JvmField
        val shared = SdkConfig()
    }
}
