/*
 * Covers the My music collection page and saved noise mixes, with LocalServer answering network
 * calls and ShadowMediaPlayer standing for playback. openCollection opens a MyMusicActivity and
 * waits until a collection page has data. Rows are laid out by hand, because a RecyclerView only
 * hands out view holders after a layout pass, and firstRow lays the list out again after any
 * change. State that outlives the activities is all reset in tearDown: the VIP user power,
 * NoisePlayManager's playing list and flags, and the database.
 */
package com.melrivan.ui.fragment.mymusic

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.model.UserPower
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.dialog.CommonVipUnlockDialog
import com.melrivan.ui.dialog.noise.InputNoiseNameDialog
import com.melrivan.ui.dialog.noise.NoiseDialog
import com.melrivan.ui.fragment.noise.NoiseMixesFragment
import kotlinx.coroutines.runBlocking
import noise.NoisePlayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.LocalServer
import tools.idleUntil
import tools.shownRow
import tools.resetDatabase
import vip.VipManager
import java.io.File

/**
 * My music: a track added to the collection shows on its page, downloads for a VIP user, and its delete button takes it
 * out; a noise mix saved under a name from the noise sheet shows there too.
 */
@RunWith(RobolectricTestRunner::class)
class MyMusicActivityTest {

    /**
     * Every controller a test builds is kept here so tearDown can destroy it.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // Sets a user power with all zeros, so later tests start as a plain user.
        VipManager.updateUserPower(UserPower(0, 0, 0, 0, 0, ""), true)
        NoisePlayManager.stop()
        NoisePlayManager.playingNoises.clear()
        NoisePlayManager.playlistPlaying = false
        resetDatabase()
    }

    /** The collection page of a new MyMusicActivity, laid out once it lists something; its list. */
    private fun openCollection(): Pair<MyMusicCollectFragment, RecyclerView> {
        val controller = Robolectric.buildActivity(MyMusicActivity::class.java).setup().also { controllers.add(it) }
        var page: MyMusicCollectFragment? = null
        idleUntil {
            // The collection page sits in the child fragment manager of one of the activity's
            // fragments, so the search goes one level down. A page only counts once its adapter
            // has data, so the wait also covers the list loading.
            page = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MyMusicCollectFragment>().firstOrNull { it.adapter.data.isNotEmpty() }
            page != null
        }
        val list = page!!.binding.rvMyMusic
        // measure(0, 0) is unspecified in both directions; the layout then gives the list a 1000
        // by 2000 area, so its first rows get view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return page!! to list
    }

    /** The list's first row, laid out again after its rows changed. */
    private fun firstRow(list: RecyclerView): View {
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The !! fails the test if no row is laid out at position 0.
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun trackAddedToMyMusicShowsDownloadsForVipAndDeleteTakesItOut() {
        LocalServer.startForApp()
        // Adds track 3 of the ASMR category to the collection; toggling the same item again
        // removes it, as the meditation test shows.
        MyMusicRepository.togglePlaylistItem(3, MusicCategory.ASMR, null)
        val (page, list) = openCollection()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // "Soft whispers" is the name that the local server gives this track.
        assertEquals("Soft whispers", row.findViewById<TextView>(R.id.tv_music_name)!!.text.toString())

        // the download is for VIP users: a plain user gets the VIP dialog and nothing downloads
        val music = page.adapter.data[0].musicData!!
        row.findViewById<View>(R.id.clDownload)!!.performClick()
        idle()
        val vipDialog = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<CommonVipUnlockDialog>().single()
        // dismissNow closes the dialog at once, so the next check runs with it gone.
        vipDialog.dismissNow()
        assertTrue(!music.isDownloading() && !File(music.saveFullPath).exists())

        VipManager.updateUserPower(UserPower(1, 1, 0, 0, 0, "premium_year"), true)
        Thread.sleep(600) // the download button takes one tap in 500 ms
        // The row is looked up again, since rows may have been rebound after the user power
        // changed.
        firstRow(list).findViewById<View>(R.id.clDownload)!!.performClick()
        idleUntil { music.isDownloaded }
        assertTrue(File(music.saveFullPath).length() > 0)
        // The download is also recorded in the database under the track id and the category's id.
        assertNotNull(runBlocking { SQLDatabase.getInstance().musicDownloadDao().queryDownloadData(3, MusicCategory.ASMR.id) })

        firstRow(list).findViewById<View>(R.id.iv_delete)!!.performClick()
        idle()
        // Delete must remove the track from both the page's adapter and the repository.
        assertTrue(page.adapter.data.isEmpty())
        assertTrue(MyMusicRepository.getPlaylistItems().isEmpty())
    }

    @Test
    fun aNoiseMixNamedInTheNoiseSheetShowsInMyMusic() {
        LocalServer.startForApp()
        // Every media source reports a 60-second duration, so players can prepare without real
        // files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { controllers.add(it) }.get()
        val mixes = NoiseMixesFragment()
        // commitNow adds the fragment at once, so its adapter exists for the wait below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mixes).commitNow()
        idleUntil { mixes.adapter.data.isNotEmpty() }
        mixes.adapter.getOnItemClickListener()!!.onItemClick(mixes.adapter, mixes.binding.recyclerView, 0)
        // The first mix is expected to start two sounds.
        idleUntil { NoisePlayManager.playingCount() == 2 }

        val sheet = NoiseDialog()
        sheet.show(host.supportFragmentManager, null)
        idle()
        // The sheet lists the mix's sounds with their volumes
        val sounds = NoisePlayManager.playingNoises.map { it.getNameWithLanguage() to (it.volume * 100).toInt() }
        val rows = sheet.viewBinding!!.volumeList
        // Each sheet row, in order, must show its sound's name, with its seek bar at that sound's
        // percent.
        assertEquals(sounds, sounds.indices.map { i -> shownRow(rows, i).let { it.findViewById<TextView>(R.id.tvNoiseName)!!.text.toString() to it.findViewById<SeekBar>(R.id.sbVolume)!!.progress } })
        sheet.viewBinding!!.collectFrame.performClick()
        idle()
        val naming = sheet.childFragmentManager.fragments.filterIsInstance<InputNoiseNameDialog>().single()
        naming.binding!!.etName.setText("Evening rain")
        naming.binding!!.tvConfirm.performClick()
        idle()
        // The naming dialog's binding is null once the dialog has closed after confirming.
        assertNull(naming.binding)
        // findCurrentPlaylistItem(true) must return the mix just saved under the entered name.
        assertEquals("Evening rain", MyMusicRepository.findCurrentPlaylistItem(true)?.name)

        val (_, list) = openCollection()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Evening rain", row.findViewById<TextView>(R.id.tv_music_name)!!.text.toString())
    }

    @Test
    fun aMeditationFavouriteWithoutItsSubCategoryTogglesOff() {
        MyMusicRepository.togglePlaylistItem(1, MusicCategory.MEDITATION, null)
        assertNotNull(MyMusicRepository.findPlaylistItem(1, MusicCategory.MEDITATION, null))
        // The second toggle, still without a sub-category, must find the item the first toggle
        // added and remove it.
        MyMusicRepository.togglePlaylistItem(1, MusicCategory.MEDITATION, null)
        assertTrue(MyMusicRepository.getPlaylistItems().isEmpty())
    }

    @Test
    fun aRecreatedPageKeepsOneMusicFragment() {
        val controller = Robolectric.buildActivity(MyMusicActivity::class.java).setup().also { controllers.add(it) }
        controller.recreate()
        // A restored fragment plus a newly added one would make two.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<MyMusicFragment>().size)
    }

    @Test
    fun aMixSavedWhilePlayingADeletedPlaylistIsSavedAnew() {
        // Sets the player as if a saved playlist were playing, although the database, reset after
        // each test, holds no such playlist.
        NoisePlayManager.playingNoises.add(NoisePlayEntity(id = 1, url = "", nameMap = null))
        NoisePlayManager.playlistPlaying = true
        NoisePlayManager.playlistTime = 1L
        // The save must store a new item under the name rather than look for the missing playlist.
        MyMusicRepository.savePlaylistItem(true, "Evening rain")
        assertEquals("Evening rain", MyMusicRepository.findCurrentPlaylistItem(true)?.name)
    }
}
