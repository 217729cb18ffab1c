package com.melrivan.ui.meditation

import android.app.Activity
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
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
 * and its free part plays. The screen's two extras share one hidden key, so it reads the category's
 * ordinal as the id: it opens the sleep meditation whose id is 1.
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

    @Test
    fun meditationOpensItsFreePartPlaysAndItsLockedPartStaysLocked() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        PlaybackController.reset()
        MeditationRepository.getMeditationEntities(MeditationCategory.SLEEP_MEDITATION)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MeditationDetailsActivity.start(host, MeditationCategory.SLEEP_MEDITATION, 1)
        controller = Robolectric.buildActivity(MeditationDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller!!.get()
        idleUntil { activity.barAdapter.data.isNotEmpty() }
        assertEquals("Drifting Off", activity.viewBinding.tvName.text.toString())
        assertEquals(listOf("Lying down", "Counting down"), activity.barAdapter.data.map { it.name })

        val list = activity.viewBinding.viewRecycler
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { true }
        assertEquals(SCSubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(PlaybackController.currentItem)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { true }
        assertEquals("Lying down", PlaybackController.currentItem?.kind)
        assertEquals(SleepMusicPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
