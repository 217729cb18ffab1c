package com.melrivan.ui.activity.sleep

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaybackController
import com.melrivan.ui.dialog.MusicPlaylistBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import settings.AppSettings

/** The player screen: a track chosen from its playlist plays, and the screen and its mini player show it. */
@RunWith(RobolectricTestRunner::class)
class SleepMusicPlayerActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun track(id: Int) =
        MusicData(MusicCategory.SOOTHING.id, null, 60, "", id, "track $id", 0, "1 MB", "http://127.0.0.1/files/$id.wav", 0L)

    @After
    fun stop() {
        PlaybackController.handleStop()
        idle()
    }

    @Test
    fun trackChosenFromThePlaylistPlaysAndTheMiniPlayerShowsIt() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        AppSettings.timerMode = "OFF"
        PlaybackController.play(PlaybackController.buildPlaylist(MusicCategory.SOOTHING, "Soothing", listOf(track(1), track(2))), 0)
        val activity = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup().get()
        idle()

        activity.vb.ivList.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MusicPlaylistBottomDialog>().single()
        val list = dialog.viewBinding!!.playlist
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // the list's first row is the timer header
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()

        assertTrue(PlaybackController.isPlaying())
        assertEquals("2", PlaybackController.currentItem?.name)
        assertEquals("track 2", activity.vb.tvTitle.text.toString())
        assertEquals("track 2", activity.vb.viewSleep.binding.tvMusicName.text.toString())
    }
}
