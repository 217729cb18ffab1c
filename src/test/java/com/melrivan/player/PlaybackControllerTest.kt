/*
 * Drives the PlaybackController singleton with lists of SOOTHING tracks under Robolectric's media
 * player, whose shadow reports every source as 60 seconds long. Before each test the sleep timer
 * is set to OFF and the play mode to LIST_CYCLE. After each test playback is stopped, the looper
 * drained and any service the test created destroyed, since the controller and AppSettings outlive
 * a single test. Tests cover track choice and order in list and random mode, a track with
 * payStatus 1 held behind a pending callback, the sleep timer, and the notification PlayerService
 * posts and removes.
 */
package com.melrivan.player

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatActivity
import app.dialog.listener.SleepTimerOption
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.network.entity.resp.MusicCategory
import event.CreateEvent
import com.melrivan.ui.dialog.MusicTimerBottomDialog
import com.melrivan.network.entity.resp.MusicData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import playlist.PlayModeHolder
import settings.AppSettings
import storage.JsonListParser
import java.util.concurrent.TimeUnit
import tools.idleUntil

/** The player that every sound screen runs through: the playlist, the play modes, the lock guard, the sleep timer, the service. */
@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun track(id: Int, payStatus: Int = 0) =
        MusicData(MusicCategory.SOOTHING.id, null, 60, "", id, "track $id", payStatus, "1 MB", "http://127.0.0.1/files/$id.wav", 0L)

    private fun play(start: Int, vararg tracks: MusicData) {
        // start is an index into the list, so play(1, ...) starts the second track.
        PlaybackController.play(PlaybackController.buildPlaylist(MusicCategory.SOOTHING, "Soothing", tracks.toList()), start)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun sounds() {
        // Every source reports 60 000 ms with no preparation delay, so a track is ready after one
        // idle.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        AppSettings.timerMode = "OFF"
        PlaybackController.setPlayMode(PlayModeHolder.PlayMode.LIST_CYCLE)
    }

    /** The player service a test created: it observes the player until destroyed, also when the test fails. */
    private var service: PlayerService? = null

    @After
    fun stop() {
        PlaybackController.handleStop()
        idle()
        service?.onDestroy()
    }

    @Test
    fun chosenTrackPlaysAndBindsThePlayerService() {
        play(1, track(1), track(2), track(3))
        assertTrue(PlaybackController.isPlaying())
        // currentItem's name is the track id as text, and index 1 holds track 2.
        assertEquals("2", PlaybackController.currentItem?.name)
        assertEquals("track 2", PlaybackController.scheduleLiveData.value?.startLabel)
        // Playing binds a service connection through the app.
        assertTrue(shadowOf(app).boundServiceConnections.isNotEmpty())
    }

    @Test
    fun nextAndPreviousFollowThePlayMode() {
        // Starts at index 2, the last track, so under LIST_CYCLE next wraps to track 1 and
        // previous from 1 wraps back to 3.
        play(2, track(1), track(2), track(3))
        PlaybackController.skipNext()
        idle()
        assertEquals("1", PlaybackController.currentItem?.name)
        PlaybackController.skipPrevious()
        idle()
        assertEquals("3", PlaybackController.currentItem?.name)

        PlaybackController.setPlayMode(PlayModeHolder.PlayMode.RANDOM)
        // The shuffled order is read after the mode change, and next follows it from track 3's
        // place, wrapping at the end of the three.
        val order = PlaybackController.playlistManager.modeHolder.shuffled
        val at = order.indexOfFirst { it.name == "3" }
        PlaybackController.skipNext()
        idle()
        assertEquals(order[(at + 1) % 3].name, PlaybackController.currentItem?.name)
        assertTrue(PlaybackController.isPlaying())
    }

    @Test
    fun lockedTrackIsHeldBackBehindItsGuard() {
        play(0, track(7, payStatus = 1))
        assertFalse(PlaybackController.isPlaying())
        // The locked track does not play; a pending callback is kept in the playlist manager
        // instead.
        assertNotNull(PlaybackController.playlistManager.pendingCallback)
    }

    @Test
    fun sleepTimerPausesPlaybackAtItsTime() {
        play(0, track(1))
        AppSettings.timerMode = "MIN_15"
        // Started 14 minutes ago with a 15-minute timer, so one minute remains and playback goes
        // on.
        AppSettings.playbackStartedAt = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(14)
        PlaybackController.scheduleSleepTimer()
        // The real sleep gives time-based timer work a chance to act before the looper is idled.
        Thread.sleep(300)
        idle()
        assertTrue(PlaybackController.isPlaying())

        // At 15 minutes the timer is due, and playback pauses once the looper runs.
        AppSettings.playbackStartedAt = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15)
        PlaybackController.scheduleSleepTimer()
        idleUntil { !PlaybackController.isPlaying() }
        assertFalse(PlaybackController.isPlaying())
    }

    @Test
    fun timerChosenInItsDialogCountsFromTheChoice() {
        play(0, track(1))
        // Playback started 20 minutes ago, already past 15, so playing on after the choice shows
        // that the timer counts from the choice.
        AppSettings.playbackStartedAt = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(20)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var chosen: SleepTimerOption? = null
        MusicTimerBottomDialog(SleepTimerOption.OFF) { chosen = it }.showDialog(activity.supportFragmentManager)
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MusicTimerBottomDialog>().single()
        dialog.viewBinding!!.option15Layout.root.performClick()
        Thread.sleep(300)
        idle()
        assertEquals(SleepTimerOption.MIN_15, chosen)
        // The chosen option is stored in AppSettings.timerMode by its name.
        assertEquals("MIN_15", AppSettings.timerMode)
        assertTrue(PlaybackController.isPlaying())
    }

    @Test
    fun serviceShowsTheMediaNotificationAndStopsWithThePlayer() {
        // Kept in the field so that stop() destroys it even when an assertion fails.
        val service = Robolectric.buildService(PlayerService::class.java).create().get().also { this.service = it }
        play(0, track(1), track(2))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertNotNull(manager.getNotification(JsonListParser.notificationId))

        PlaybackController.handleStop()
        idle()
        assertNull(manager.getNotification(JsonListParser.notificationId))
        // Stopping the player removes the notification and makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun destroyedServicePostsNoMoreNotifications() {
        play(0, track(1))
        // Created, idled once so it starts observing the player, and then destroyed.
        Robolectric.buildService(PlayerService::class.java).create().also { idle() }.destroy()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears what was posted while the service lived, so only a notification posted later
        // would be found.
        manager.cancelAll()
        // A CreateEvent posted on the app-wide event bus after destruction must not make the
        // service post again.
        ApplicationScopeViewModelProvider.eventBusCore.post(CreateEvent::class.java.name, CreateEvent(false))
        idle()
        assertNull(shadowOf(manager).getNotification(JsonListParser.notificationId))
    }
}
