/*
 * Plays a home category list from the tapped track, using the play mode from the stored setting,
 * then opens the player screen.
 */
package musicclick

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import playlist.PlayModeHolder
import settings.AppSettings

/** A track of a home list plays that list from it, and the player opens (as ClickDispatcher.onItemClick). */
class MusicItemClickListener(
    private val musicAdapter: SleepHomeActivity.MusicAdapter,
    private val category: MusicCategory,
    private val activity: SleepHomeActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items = musicAdapter.data
        // Items without music data are dropped, so a position may differ from its playlist index.
        // For items [A, empty, B], a tap on position 2 plays B at index 1.
        val playlist = items.mapNotNull { it.musicData }
        // A tap on an item without music data does nothing.
        val music = items.getOrNull(position)?.musicData ?: return
        PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
        PlaybackController.currentId = music.id
        PlaybackController.play(PlaybackController.buildPlaylist(category, category.title, playlist), playlist.indexOf(music))
        SleepMusicPlayerActivity.start(activity)
    }
}
