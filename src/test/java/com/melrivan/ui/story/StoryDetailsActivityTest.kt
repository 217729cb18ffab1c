/*
 * Opens StoryDetailsActivity the way the app does: the story list is fetched from LocalServer
 * first, a plain activity calls StoryDetailsActivity.start, and the intent it records builds the
 * real screen. Chapters are tapped after laying out the chapter list by hand, and the shared
 * PlaybackController then tells which chapter is current and whether it plays. After each test,
 * stop() tears the screen down, removes the play guard, stops playback and idles, so nothing keeps
 * playing into the next test.
 */
package com.melrivan.ui.story

import android.os.Looper
import app.data.StoryRepository
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.LocalServer
import tools.idleUntil

/** A story opens with its chapters from the server, and a tapped chapter plays in the player. */
@RunWith(RobolectricTestRunner::class)
class StoryDetailsActivityTest {

    /**
     * Runs every task queued on the main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private var controller: org.robolectric.android.controller.ActivityController<StoryDetailsActivity>? = null

    @After
    fun stop() {
        // The screen is taken down before playback is stopped, so its own stop handling runs while
        // a chapter may still be playing.
        controller?.pause()?.stop()?.destroy()
        PlaybackController.removePlayGuard()
        PlaybackController.handleStop()
        idle()
    }

    private fun openStory(): StoryDetailsActivity {
        LocalServer.startForApp()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The story list is fetched and awaited in full before the screen for story id 1 is
        // opened.
        runBlocking { StoryRepository.getStoryList() }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        StoryDetailsActivity.start(host, 1)
        controller = Robolectric.buildActivity(StoryDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller!!.get()
        idleUntil { activity.mainAdapter.data.isNotEmpty() }
        return activity
    }

    private fun tapChapter(activity: StoryDetailsActivity, position: Int) {
        val list = activity.binding.rvChapter
        // Laid out by hand at 1000 by 2000 pixels so the view holders exist. Without a layout,
        // findViewHolderForAdapterPosition can return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun storyOpensWithItsChaptersAndATappedChapterPlays() {
        val activity = openStory()
        assertEquals(listOf("The evening tide", "Counting waves", "First light"), activity.mainAdapter.data.map { it.title })

        tapChapter(activity, 1)

        // Position 1 is "Counting waves". The controller's current item carries that chapter title
        // as its kind.
        assertEquals("Counting waves", PlaybackController.currentItem?.kind)
        assertEquals(SleepMusicPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aTappedChapterGoesOnPlayingWhenThePlayerScreenCoversTheStory() {
        val activity = openStory()
        tapChapter(activity, 0)
        assertTrue(PlaybackController.isPlaying())
        // Only the story screen is paused, as when the player screen covers it. Playback must
        // survive that onPause.
        controller!!.pause()
        idle()
        assertTrue(PlaybackController.isPlaying())
    }
}
