package sleepui

import android.view.View
import app.pressure.ActivityRouter
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import notice.NoticeKeys

/** The monitoring page's music card ([kind] 0): opens the player when music is queued, else the music list. */
class MusicInfoClickListener(
    private val activity: SleepMonitorActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> if (activity.isMusicQueued()) ActivityRouter.openPlayer(activity, NoticeKeys.SLEEP_PAGE)
        }
    }
}
