package analytics

import android.os.Bundle

/** Receives the ad SDK's own events through [reporting.EventReporter]. */
interface EventListener {
    fun onEvent(name: String, params: Bundle)
}
