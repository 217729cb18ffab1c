package guard

import android.app.Activity
import android.content.Intent

/** Whether a splash start is a launcher tap on a task that already runs the app. */
object LaunchChecker {

    /** Such a start closes the splash at once, so that the task comes back as the user left it. */
    fun shouldSkip(activity: Activity): Boolean {
        val intent = activity.intent ?: return false
        val skip = !activity.isTaskRoot && Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        if (skip) activity.finish()
        return skip
    }
}
