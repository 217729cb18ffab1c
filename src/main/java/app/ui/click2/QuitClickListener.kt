/*
 * Handles quit and exit clicks by casting context according to kind. Kind 0 logs and closes a
 * treatment finish screen. Kind 1 either finishes the sleep analysis or asks the user to confirm
 * leaving a short recording. Every other kind opens the water screen with HEALTH_CARD as the
 * source.
 */
package app.ui.click2

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.ui.activity.medication.TreatmentFinishActivity
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import com.melrivan.ui.activity.sleep.SleepMonitorShortQuitDialog
import com.melrivan.ui.activity.water.WaterActivity
import monitor.ContinueSleepAction
import monitor.QuitSleepAction
import monitor.DismissQuitAction

class QuitClickListener(
    val context: Context,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = context as TreatmentFinishActivity
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                activity.finish()
            }
            1 -> {
                val activity = context as SleepMonitorActivity
                // When the view model reports the recording is long enough, analysis finishes at
                // once. Otherwise a dialog offers continue, quit and dismiss actions, each bound
                // to the same activity.
                if (activity.getViewModel().isRecordLongEnough()) {
                    activity.finishAnalysis()
                } else {
                    SleepMonitorShortQuitDialog(
                        ContinueSleepAction(activity),
                        QuitSleepAction(activity),
                        DismissQuitAction(activity)
                    ).showDialog(activity.getSupportFragmentManager())
                    // The activity is marked as transitioning only on the short-recording path,
                    // right after the dialog is shown.
                    activity.isTransitioning = true
                }
            }
            else -> WaterActivity.start(context as AppCompatActivity, WaterActivity.Companion.Source.HEALTH_CARD)
        }
    }
}
