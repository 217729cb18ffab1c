package sleepui

import android.view.View
import events.MusicListStateEvent
import settings.AppSettings

/** The music-list button of the monitoring page follows the music-list setting. */
class MusicListSelectHandler(private val view: View) : (MusicListStateEvent) -> Unit {
    override fun invoke(event: MusicListStateEvent) {
        view.visibility = if (AppSettings.musicListEnabled) View.VISIBLE else View.GONE
    }
}
