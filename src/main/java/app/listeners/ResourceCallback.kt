package app.listeners

import android.app.Activity
import app.logging.logDebugWithTag
import strings.StringDecoder

/** The splash ad is over, closed or failed with [code]: the splash goes on with [next]. */
class ResourceCallback(private val activity: Activity, private val next: Runnable) {
    fun onResult(code: Int, message: String) {
        (StringDecoder.decode("", "") + code + " " + message).logDebugWithTag(activity.localClassName)
        activity.runOnUiThread(next)
    }
}
