/*
 * Runs when the update-info task completes, whether it succeeded or failed. It logs the shared
 * flag and, if the activity is still alive, waits 500 ms on the activity's lifecycle scope. It
 * then shows the checker's dialog with names, unless the flag was set in the meantime.
 */
package app.update

import androidx.lifecycle.lifecycleScope
import app.logging.logPressureError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

class TaskCompleteListener(
    val scope: Ref.BooleanRef,
    val manager: UpdateChecker,
    val names: List<String>
) : OnCompleteListener<AppUpdateInfo> {
    override fun onComplete(task: Task<AppUpdateInfo>) {
        logPressureError(StringDecoder.decode("", "") + scope.element)
        if (!manager.activity.isDestroyed) {
            manager.activity.lifecycleScope.launch {
                delay(500L)
                // UpdateResultHandler sets a flag of this type to true when it handles update
                // info, so the dialog appears only if no info was handled within the delay.
                if (!scope.element) {
                    val name = UpdateChecker.defaultChannel
                    manager.showDialog(names)
                }
            }
        }
    }
}
