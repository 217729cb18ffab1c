package core

import android.content.Context
import app.common.DeviceInfo
import sdk.ReportHook

/**
 * The event-reporting set-up: the device that the app's events come from, which the splash fills in at
 * start; the behaviour-event SDK (reporting/, which the splash asks to send its stored events) reads its
 * [hook] and [context] here.
 */
class SdkConfig private constructor() {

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
