/*
 * Exercises the noise page's "all" tab, NoiseAssemblyView and NoiseData around the shared
 * NoisePlayManager singleton. Tests find NoiseAllFragment among the page's child fragments, tap
 * rows through its adapter's click listener, and wait with idleUntil for the manager's playing
 * list and the rows' isSelect to change. The manager keeps its state between tests, so tearDown
 * stops it and empties playingNoises after taking the host activity down. Each test that plays
 * sound first gives ShadowMediaPlayer a media-info provider, so any data source prepares at once
 * with a 60 000 ms length.
 */
package com.melrivan.ui.fragment.noise

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.view.noise.NoiseAssemblyView
import com.melrivan.ui.view.noise.PagerSetupCoroutine
import noise.NoisePlayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import tools.ServerTest
import tools.idleUntil

/**
 * The noise page's "all" tab: a free sound chosen there plays in the noise player; an AD-locked one stays behind its
 * dialog; the chosen sound tapped again leaves the mix.
 */
@RunWith(RobolectricTestRunner::class)
class NoiseFragmentTest : ServerTest() {

    /**
     * JUnit builds a new instance for each test, so this stays null in the test that builds no
     * activity, and the safe calls in tearDown then skip it.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The manager outlives each test, so its sounds are stopped and its list emptied here
        // regardless of how the test ended.
        NoisePlayManager.stop()
        NoisePlayManager.playingNoises.clear()
    }

    @Test
    fun aChosenSoundPlaysALockedOneStaysLockedAndATappedChosenOneLeaves() {
        // Without a provider the shadow player has no media info for the sound URLs. This one
        // answers every source with a 60 000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller!!.get()
        val page = NoiseFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Selecting page 0 creates the "all" tab's fragment, which the wait below then finds among
        // the page's child fragments.
        page.binding.noisePager.currentItem = 0
        var all: NoiseAllFragment? = null
        // `all` is looked up again on each pass, because the child fragment may not exist yet on
        // the first checks.
        idleUntil {
            all = page.childFragmentManager.fragments.filterIsInstance<NoiseAllFragment>().firstOrNull()
            all?.adapter?.data?.isNotEmpty() == true
        }
        val adapter = all!!.adapter
        assertEquals(listOf("Rain on leaves", "Brown noise"), adapter.data.map { it.name })

        // Row 0 is the free "Rain on leaves". The wait needs both the manager's count and the
        // row's isSelect, since the two are updated separately.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, all!!.binding.recyclerView, 0)
        idleUntil { NoisePlayManager.playingCount() == 1 && adapter.data[0].isSelect }
        assertEquals(listOf("Rain on leaves"), NoisePlayManager.playingNoises.map { it.name })

        // Row 1, "Brown noise", is AD-locked. Its tap must open CommonAdUnlockDialog and leave the
        // mix as it was.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, all!!.binding.recyclerView, 1)
        idleUntil { host.supportFragmentManager.fragments.any { it is CommonAdUnlockDialog } }
        assertTrue(host.supportFragmentManager.fragments.any { it is CommonAdUnlockDialog })
        assertEquals(listOf("Rain on leaves"), NoisePlayManager.playingNoises.map { it.name })

        // Tapping the chosen row again removes it. Both the manager's list and the row's isSelect
        // must clear.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, all!!.binding.recyclerView, 0)
        idleUntil { NoisePlayManager.playingCount() == 0 }
        assertTrue(NoisePlayManager.playingNoises.isEmpty() && !adapter.data[0].isSelect)
    }

    @Test
    fun stoppedNoisesLeaveTheChosenList() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = NoiseFragment()
        controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.binding.noisePager.currentItem = 0
        var all: NoiseAllFragment? = null
        idleUntil {
            all = page.childFragmentManager.fragments.filterIsInstance<NoiseAllFragment>().firstOrNull()
            all?.adapter?.data?.isNotEmpty() == true
        }
        all!!.adapter.getOnItemClickListener()!!.onItemClick(all!!.adapter, all!!.binding.recyclerView, 0)
        idleUntil { NoisePlayManager.playingCount() == 1 }

        // What the mix dialog's "clear all" and a music track's start do.
        NoisePlayManager.stop()
        // After stop the manager reports no sound name, and its chosen list is empty.
        assertEquals("", NoisePlayManager.getSoundName())
        assertTrue(NoisePlayManager.playingNoises.isEmpty())
    }

    @Test
    fun anEqualSoundFindsItsEntryInAHashSet() {
        // copy() makes a separate object whose constructor properties are equal. Finding it in the
        // hash set therefore needs equals and hashCode to agree for equal values.
        val sound = NoiseData(1, "", 60, "", "", 7, "Rain", 0, "1M", "rain.mp3", nameMap = null, uploadTime = 0)
        assertTrue(sound.copy() in hashSetOf(sound))
    }

    @Test
    fun aSoundPageBuiltAgainStillFollowsTheClearedSelection() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller!!.get()
        // Twelve sounds with ids and file names 1 to 12, so each row can be told apart by
        // position.
        val sounds = (1..12).map { NoiseData(1, "", 60, "", "", it, "Sound $it", 0, "1M", "$it.mp3", nameMap = null, uploadTime = 0) }
        val view = NoiseAssemblyView(host, null)
        host.setContentView(view)
        // PagerSetupCoroutine is invoked as a function. The pages it builds appear in pageViews
        // later, so the next line waits for them.
        PagerSetupCoroutine(view, host, sounds, 3)()
        idleUntil { view.pageViews.size == 2 }
        // Every sound is marked selected after the pages exist, so only views bound after this
        // point show the selection.
        sounds.forEach { it.isSelect = true }
        // Page 0 leaves the pager on the jump to page 2 and is built again on the way back.
        view.binding.viewPager.setCurrentItem(2, false)
        view.binding.viewPager.setCurrentItem(0, false)
        // The row is looked up again on each call, because page 0's views are rebuilt after the
        // jump. The view holder can be null until the rebuilt page is laid out.
        val row = { view.pageViews[0].findViewById<RecyclerView>(R.id.view_recycler)!!.findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil { row()?.isSelected == true }

        // Setting clearSelection must deselect the row even on the rebuilt page, which was not the
        // page in place when the sounds were selected.
        NoisePlayManager.clearSelection.value = true
        idleUntil { row()?.isSelected == false }
        assertFalse(row()!!.isSelected)
    }
}
