package sleepui

import android.view.View
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** The monitoring page's music-list button ([kind] 0): opens the sleep music list. */
class MusicListClickListener(
    private val activity: SleepMonitorActivity,
    private val binding: LayoutSleepAnalyzingBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.openMusicList()
        }
    }
}
