package com.melrivan.ui.meditation

import android.app.Activity
import com.melrivan.model.LockType
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import tools.ServerTest
import tools.idleUntil

/**
 * A meditation opens with its parts; its VIP part stays locked (the subscribe screen opens, nothing plays)
 * and its free part plays; its AD part waits for its ad, then stays unlocked for the day and plays. The
 * screen's two extras share one hidden key, so it reads the category's ordinal as the id: it opens the sleep
 * meditation whose id is 1.
 */
@RunWith(RobolectricTestRunner::class)
class MeditationDetailsActivityTest : ServerTest() {

    private var controller: ActivityController<MeditationDetailsActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        PlaybackController.removePlayGuard()
        PlaybackController.handleStop()
        MeditationRepository.selectedIds = emptyList()
        idleUntil { true }
    }

    private fun open(): MeditationDetailsActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        PlaybackController.reset()
        MeditationRepository.getMeditationEntities(MeditationCategory.SLEEP_MEDITATION)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MeditationDetailsActivity.start(host, MeditationCategory.SLEEP_MEDITATION, 1)
        controller = Robolectric.buildActivity(MeditationDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller!!.get()
        idleUntil { activity.barAdapter.data.isNotEmpty() }
        activity.viewBinding.viewRecycler.measure(0, 0)
        activity.viewBinding.viewRecycler.layout(0, 0, 1000, 2000)
        return activity
    }

    @Test
    fun meditationOpensItsFreePartPlaysAndItsLockedPartStaysLocked() {
        val activity = open()
        assertEquals("Drifting Off", activity.viewBinding.tvName.text.toString())
        assertEquals(listOf("Lying down", "Counting down", "Sinking in"), activity.barAdapter.data.map { it.name })

        val list = activity.viewBinding.viewRecycler
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { true }
        assertEquals(SCSubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(PlaybackController.currentItem)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { true }
        assertEquals("Lying down", PlaybackController.currentItem?.kind)
        assertEquals(SleepMusicPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anAdPartWaitsForItsAdThenStaysUnlockedAndPlays() {
        val activity = open()
        activity.viewBinding.viewRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is CommonAdUnlockDialog } }
        assertNull(PlaybackController.currentItem)

        // the rewarded ad's end (the ad stand-in never fills, so the test gives it)
        activity.supportFragmentManager.fragments.filterIsInstance<CommonAdUnlockDialog>().single().onComplete!!()
        idleUntil { PlaybackController.currentItem != null }
        assertEquals("Sinking in", PlaybackController.currentItem?.kind)
        assertEquals(LockType.SKIP, activity.barAdapter.data[2].lock())
    }
}
