package app.update

import androidx.lifecycle.lifecycleScope
import app.logging.logPressureError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import cp.e0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

class TaskCompleteListener(
    val scope: e0_2,
    val manager: UpdateChecker,
    val names: List<String>
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        logPressureError(StringDecoder.decode("", "") + scope.n)
        if (!manager.activity.isDestroyed) {
            manager.activity.lifecycleScope.launch {
                delay(500L)
                if (!scope.n) {
                    val name = UpdateChecker.defaultChannel
                    manager.showDialog(names)
                }
            }
        }
    }
}
