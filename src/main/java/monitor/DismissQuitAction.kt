package monitor

import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** The short-night dialog's save: the night ends and is kept as a short night. */
class DismissQuitAction(private val activity: SleepMonitorActivity) : () -> Unit {
    override fun invoke() = activity.finishAnalysis()
}
