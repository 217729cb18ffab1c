package dialog

import android.view.View
import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** Click listener by kind; 4: the quit page's quit ends the night without keeping it. */
class QuitDialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> (target as SleepMonitorActivity).finishAnalysis(toMain = false, saveRecord = false)
        }
    }
}
