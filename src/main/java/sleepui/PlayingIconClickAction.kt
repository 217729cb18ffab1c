package sleepui

import android.view.View
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** The heart on the monitoring page's playing icon: adds what plays (the noise mix or the music) to my music, or takes it out. */
class PlayingIconClickAction(
    private val isNoise: Boolean,
    private val activity: SleepMonitorActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        MyMusicRepository.savePlaylistItem(isNoise, "")
        activity.updateIndicator(activity.analyzingBinding)
    }
}
