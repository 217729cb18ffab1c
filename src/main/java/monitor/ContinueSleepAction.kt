package monitor

import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import com.melrivan.ui.activity.sleep.SleepMonitorShortQuitDialog

/** The short-night dialog's continue: the dialog closes and the night goes on. */
class ContinueSleepAction(private val activity: SleepMonitorActivity) : () -> Unit {
    override fun invoke() {
        activity.supportFragmentManager.fragments.filterIsInstance<SleepMonitorShortQuitDialog>().forEach { it.dismiss() }
        activity.isTransitioning = false
    }
}
