// Stand-in for the ad consent SDK's consent information (not served, not rebuilt, like the ad services
// it belongs to). No consent service is reached: an update succeeds at once with no consent form
// required, after which ads may be requested; before an update they may not. Like the real service it
// answers later, on the main thread.
package app.consent

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.config.DebugConfig

class ConsentHost {
    interface SuccessListener {
        fun onUpdateSuccess()
    }

    interface FailureListener {
        fun onUpdateFailure(error: String?)
    }

    private var updated = false

    fun requestUpdate(activity: Activity, params: DebugConfig, success: SuccessListener, failure: FailureListener) {
        Handler(Looper.getMainLooper()).post {
            updated = true
            success.onUpdateSuccess()
        }
    }

    /** Whether ads may be requested. */
    fun isAvailable(): Boolean = updated

    /** Shows the consent form when one is required: none is, so [onDone] runs at once with no error. */
    fun loadAndShowFormIfRequired(activity: Activity, onDone: (String?) -> Unit) = onDone(null)
}
