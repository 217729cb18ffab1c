/*
 * Exercises the sleep music screens around the shared PlaybackController and MyMusicRepository
 * objects. Tracks are built in memory by track(id) or served by LocalServer for the list pages,
 * and ShadowMediaPlayer is given media info so that playback can start. Because the controller and
 * the app settings are process-wide, @Before fixes the timer mode and @After destroys every opened
 * activity and stops playback. Most steps are followed by idling the main looper, since clicks and
 * playback callbacks post their work there.
 */
package com.melrivan.ui.activity.sleep

import android.app.Activity
import android.os.Looper
import android.view.View
import app.data.UnlockRecorder
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MyMusicRepository
import com.melrivan.model.LockType
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.dialog.MusicPlaylistBottomDialog
import com.melrivan.ui.dialog.MusicTimerBottomDialog
import com.melrivan.ui.fragment.home.AidsFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.LocalServer
import java.time.Duration
import settings.AppSettings
import tools.idleUntil

/** The player screen: a track chosen from its playlist plays, and the screen and its mini player show it; a locked one offers its unlock. */
@RunWith(RobolectricTestRunner::class)
class SleepMusicPlayerActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The id sets both the name, "track $id", and the file URL; every track is 60 s long in the
     * SOOTHING category.
     */
    private fun track(id: Int) =
        MusicData(MusicCategory.SOOTHING.id, null, 60, "", id, "track $id", 0, "1 MB", "http://127.0.0.1/files/$id.wav", 0L)

    @Before
    fun sounds() {
        // ShadowMediaPlayer needs media info for a data source before it can play it, and this
        // provider supplies a 60 000 ms track for every source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Fixes the timer mode, because the last test changes this setting and it outlives a test.
        AppSettings.timerMode = "OFF"
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        // Playback state lives in the PlaybackController object, so it is stopped here; otherwise
        // the next test would start with a track playing.
        PlaybackController.handleStop()
        idle()
    }

    @Test
    fun trackChosenFromThePlaylistPlaysAndTheMiniPlayerShowsIt() {
        PlaybackController.play(PlaybackController.buildPlaylist(MusicCategory.SOOTHING, "Soothing", listOf(track(1), track(2))), 0)
        val activity = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup().also { opened += it }.get()
        idle()

        activity.vb.ivList.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MusicPlaylistBottomDialog>().single()
        val list = dialog.viewBinding!!.playlist
        // The dialog's list is measured and laid out by hand so that
        // findViewHolderForAdapterPosition finds bound rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // the list's first row is the timer header
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()

        assertTrue(PlaybackController.isPlaying())
        // Playing index 0 started track 1, so a current name of "2" shows the tap switched tracks.
        assertEquals("2", PlaybackController.currentItem?.name)
        assertEquals("track 2", activity.vb.tvTitle.text.toString())
        assertEquals("track 2", activity.vb.viewSleep.binding.tvMusicName.text.toString())
    }

    @Test
    fun favouriteButtonAddsThePlayingTrackAfterNextToMyMusicAndTakesItOut() {
        PlaybackController.currentId = 1
        PlaybackController.play(PlaybackController.buildPlaylist(MusicCategory.SOOTHING, "Soothing", listOf(track(1), track(2))), 0)
        val activity = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup().also { opened += it }.get()
        idle()
        // Moves from track 1 to track 2, so the favourite below applies to the playing track and
        // not to the first one.
        activity.vb.ivNext.performClick()
        idle()

        activity.vb.ivCollect.performClick()
        idle()
        // Exactly one entry: track 2 under its SOOTHING category.
        assertEquals(listOf(2 to MusicCategory.SOOTHING), MyMusicRepository.getPlaylistItems().map { it.itemId to it.category })

        activity.vb.ivCollect.performClick()
        idle()
        // A second tap on the same button removes the track again.
        assertFalse(MyMusicRepository.getPlaylistItems().any { it.itemId == 2 })
    }

    /** Opens the sleep music list and taps the row at [row] (of the first page that has rows), as the list's own tap does. */
    private fun tapInTheSleepMusicList(row: (List<MusicData>) -> Int): Pair<SleepMusicListActivity, SleepMusicListFragment> {
        LocalServer.startForApp()
        val activity = Robolectric.buildActivity(SleepMusicListActivity::class.java).setup().also { opened += it }.get()
        var page: SleepMusicListFragment? = null
        // The list fragments sit two child managers below the activity; the first one whose
        // adapter has rows is used.
        idleUntil {
            page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SleepMusicListFragment>()
                .firstOrNull { it.adapter.data.isNotEmpty() }
            page != null
        }
        val shown = page!!
        val list = shown.binding.rv
        list.measure(0, 0)
        // The layout is forced for the same reason as in the playlist dialog, so the tapped row
        // has a view holder.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(row(shown.adapter.data))!!.itemView.performClick()
        idle()
        return activity to shown
    }

    @Test
    fun lockedTrackTappedInTheListOffersItsUnlockInThePlayer() {
        // If no track is AD-locked, indexOfFirst gives -1, no view holder exists at -1, and the !!
        // in the helper fails.
        val (list, _) = tapInTheSleepMusicList { tracks -> tracks.indexOfFirst { it.lock() == LockType.AD } }
        // Tapping a locked track does not start playback.
        assertFalse(PlaybackController.isPlaying())
        val player = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java, shadowOf(list).nextStartedActivity).setup().also { opened += it }.get()
        idle()
        // The player opened from that tap shows exactly one unlock dialog.
        assertEquals(1, player.supportFragmentManager.fragments.filterIsInstance<CommonAdUnlockDialog>().size)
    }

    @Test
    fun trackTappedInTheSleepMusicListPlaysInThePlayer() {
        val (activity, page) = tapInTheSleepMusicList { 0 }

        // The current item's kind holds the tapped track's name.
        assertEquals(page!!.adapter.data[0].name, PlaybackController.currentItem?.kind)
        assertEquals(SleepMusicPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNotNull(PlaybackController.currentId)
    }

    @Test
    fun aRecreatedMusicListKeepsOneListFragment() {
        val controller = Robolectric.buildActivity(SleepMusicListActivity::class.java).setup().also { opened += it }
        controller.recreate()
        // After recreate the restored fragment is reused, and exactly one AidsFragment exists
        // instead of two.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<AidsFragment>().size)
    }

    @Test
    fun musicListOpensOnTheCategoryItWasStartedFor() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SleepMusicListActivity.start(host, MusicCategory.NOISE)
        val list = Robolectric.buildActivity(SleepMusicListActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { opened += it }.get()
        var music: SleepMusicFragment? = null
        idleUntil {
            music = list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SleepMusicFragment>().firstOrNull()
            music != null
        }
        // The pager of categories opens on the page for NOISE, the category passed to start.
        assertEquals(MusicCategory.NOISE, music!!.categories[music!!.binding.vp.currentItem])
    }

    @Test
    fun anotherTracksFinishedDownloadLeavesThePlayingTrackToDownload() {
        // Index 1 makes track 2 the playing track.
        PlaybackController.play(PlaybackController.buildPlaylist(MusicCategory.SOOTHING, "Soothing", listOf(track(1), track(2))), 1)
        val activity = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup().also { opened += it }.get()
        idle()
        // track 1's download, started before the user went on to track 2, finishes
        UnlockRecorder.downloadResultFlow.tryEmit(UnlockRecorder.DownloadResult(track(1), true))
        // One second of looper time lets the collector of the download flow handle the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A finished download of track 1 does not mark the playing track 2 as downloaded, so its
        // download button stays visible.
        assertFalse((PlaybackController.currentItem?.payload as MusicData).isDownloaded)
        assertEquals(View.VISIBLE, activity.vb.clDownload.visibility)
    }

    @Test
    fun timerDialogShowingWhenThePlayerIsRecreatedComesBackAndSetsTheTimer() {
        val controller = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup().also { opened += it }
        controller.get().vb.tvTimePause.performClick()
        idle()
        // The timer dialog is open when the activity is recreated, and the check is that it is
        // restored.
        controller.recreate()
        idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<MusicTimerBottomDialog>().single()
        // Tapping the 30-minute option sets the mode to "MIN_30".
        dialog.viewBinding!!.option30Layout.root.performClick()
        idle()
        assertEquals("MIN_30", AppSettings.timerMode)
    }
}
