package pickclick

import android.view.View
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.ui.activity.sleep.SleepHomeActivity

/** The monitoring page's alarm: pick another wake-up time, which its label then shows. */
class AlarmClickListener(
    private val activity: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding,
    kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showPickTimeDialog { binding.tvAlarmTime.text = it }
    }
}
