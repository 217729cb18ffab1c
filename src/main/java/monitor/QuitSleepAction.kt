package monitor

import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** The short-night dialog's give-up: the night ends and is not kept. */
class QuitSleepAction(private val activity: SleepMonitorActivity) : () -> Unit {
    override fun invoke() = activity.finishAnalysis(toMain = false, saveRecord = false)
}
