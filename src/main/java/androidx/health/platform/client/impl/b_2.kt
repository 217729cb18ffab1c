package androidx.health.platform.client.impl

import app.location.CityLocator
import locationtask.TaskCompleteListener
import locationtask.TaskResult

/**
 * A callback that the code passes under an obfuscated name; kind 6 is the platform location's
 * failure, which reports error -2 to the locator's callback.
 */
class b_2(private val owner: Any?, private val extra: Any?, private val kind: Int) : TaskCompleteListener {
    override fun onComplete(task: TaskResult?) {
        (owner as CityLocator).notifyError(extra as CityLocator.LocationCallback?, -2, task.toString())
    }
}
