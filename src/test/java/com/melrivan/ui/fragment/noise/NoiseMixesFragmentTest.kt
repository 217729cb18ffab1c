/*
 * Loads NoiseMixesFragment in a bare activity, waits for its adapter to hold the one mix, and taps
 * it through the adapter's click listener. The result is read from the shared NoisePlayManager:
 * the test waits for two playing sounds and checks their names in order. tearDown destroys the
 * host, then stops the manager and empties its list so no sound carries into another test.
 */
package com.melrivan.ui.fragment.noise

import androidx.appcompat.app.AppCompatActivity
import noise.NoisePlayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import tools.ServerTest
import tools.idleUntil

/** The mixes page lists the server's mixes, and a tapped mix plays its two sounds together. */
@RunWith(RobolectricTestRunner::class)
class NoiseMixesFragmentTest : ServerTest() {

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        controller?.destroy()
        NoisePlayManager.stop()
        NoisePlayManager.playingNoises.clear()
    }

    @Test
    fun aTappedMixPlaysItsSoundsTogether() {
        // Gives every sound URL a 60 000 ms duration with no preparation delay, so the shadow
        // players can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = controller!!.get()
        val fragment = NoiseMixesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for the adapter to fill. single() on the next line also fails if more than one mix
        // arrives.
        idleUntil { fragment.adapter.data.isNotEmpty() }
        assertEquals("Rainy night", fragment.adapter.data.single().mix?.name)

        fragment.adapter.getOnItemClickListener()!!.onItemClick(fragment.adapter, fragment.binding.recyclerView, 0)
        // Waits on the count rather than asserting right away, because the tap's sounds are added
        // through later main-looper work.
        idleUntil { NoisePlayManager.playingCount() == 2 }
        // The playing list keeps the mix's order: rain first, then brown noise.
        assertEquals(listOf("Rain on leaves", "Brown noise"), NoisePlayManager.playingNoises.map { it.name })
        assertEquals(2, NoisePlayManager.playingCount())
    }
}
