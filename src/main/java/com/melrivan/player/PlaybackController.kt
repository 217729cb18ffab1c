/*
 * A single shared controller drives music playback through one PlaylistManager. It turns MusicData
 * lists into PlaylistData, loads them and exposes the manager's LiveData to the UI. Play, resume,
 * skip and toggle calls stamp a new playback start time in AppSettings and then reschedule the
 * sleep timer, which measures its limit from that stamp. Noise playback is stopped or paused
 * before music starts. A PlayGuard based on the current item's lock state is installed at start-up
 * and can be swapped out and restored.
 */
package com.melrivan.player

import strings.StringDecoder

import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.UnlockRecorder
import app.dialog.listener.SleepTimerOption
import app.logging.CoroutineScopes
import audio.AudioEngine
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.repository.MeditationRepository
import com.tencent.mmkv.MMKV
import event.TimerChangeEvent
import guard.PlayGuard
import kotlinx.coroutines.launch
import noise.NoisePlayManager
import playlist.PlayModeHolder
import storage.JsonListParser
import playlist.PlaylistManager
import schedule.ScheduleBase
import schedule.TimeSlot
import settings.AppSettings
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

object PlaybackController {
    /**
     * Holds the one active sleep-timer Timer, so each reschedule can cancel the previous one
     * before creating another.
     */
    var sleepTimer: Timer? = null
    /**
     * The getter reads the id of the current item's MusicData payload first. It falls back to the
     * stored value only when that payload is absent or of another type, so assigning null does not
     * hide a playing MusicData id.
     */
    var currentId: Int? = null
        get() = (currentItem?.payload as? MusicData)?.id ?: field
    var meditationCategory: MeditationRepository.MeditationCategory? = null
    val playlistManager = PlaylistManager<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>()
    val stopEvent = MutableLiveData<Boolean>()
    var lastMusicGroupId: Int? = null

    init {
        // Wiring only happens when Utils can supply an application; otherwise these manager fields
        // are not set here.
        Utils.getApp()?.applicationContext?.let { app ->
            playlistManager.callbackHandler = { open -> PlayerService.toggleService(app, open) }
            playlistManager.pendingCallback = null
            playlistManager.audioManager = app.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager?
            AudioEngine.getInstance().player.setVolume(1.0f, 1.0f)
        }

        // Installs the default lock-based guard before any play call can reach the manager.
        initGuard()

        CoroutineScopes.mainScope.launch {
            val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            // Runs on the main scope; the lambda passed with TimerChangeEvent's class name only
            // calls scheduleSleepTimer.
            core.d(TimerChangeEvent::class.java.name, false) { _: TimerChangeEvent ->
                scheduleSleepTimer()
            }
        }
    }

    /**
     * Steps LIST_CYCLE to SINGLE_CYCLE to RANDOM, and any other mode, RANDOM included, back to
     * LIST_CYCLE. The new mode is saved by name in AppSettings and then posted to observers.
     */
    fun cycleMode() {
        val live = playlistManager.playModeLiveData
        val holder = playlistManager.modeHolder
        when (holder.mode) {
            PlayModeHolder.PlayMode.LIST_CYCLE -> holder.mode = PlayModeHolder.PlayMode.SINGLE_CYCLE
            PlayModeHolder.PlayMode.SINGLE_CYCLE -> holder.mode = PlayModeHolder.PlayMode.RANDOM
            else -> holder.mode = PlayModeHolder.PlayMode.LIST_CYCLE
        }
        AppSettings.playMode = holder.mode.name
        live.postValue(holder.mode)
    }

    /**
     * Clears the local id and the meditation category before resetting the manager; currentId
     * still reports a MusicData id if the manager's current item keeps one.
     */
    fun reset() {
        currentId = null
        meditationCategory = null
        playlistManager.reset()
    }

    /**
     * Resets only when something is playing or is loaded and unpaused, but stopEvent is posted
     * true in every case.
     */
    fun handleStop() {
        if (isPlaying() || isReadyToPlay) {
            reset()
        }
        stopEvent.postValue(true)
    }

    /**
     * Maps each MusicData to a MusicItem keyed by its id as a string. The payload is the nested
     * item, or the MusicData itself when that is null; an empty list gives a playlist with no
     * entries.
     */
    fun buildPlaylist(category: MusicCategory?, name: String?, list: List<MusicData>): PlaylistData {
        val items: MutableList<PlaylistData.MusicItem> = mutableListOf()
        for (data in list) {
            items.add(
                PlaylistData.MusicItem(
                    data.id.toString(),
                    data.iconUrl,
                    data.url,
                    data.name,
                    PlaylistData.PlaylistExtras(),
                    data.duration,
                    data.payStatus,
                    data.item ?: data
                )
            )
        }
        // The playlist name is the category id as a string, which getCurrentGroup and play later
        // compare against MusicCategory ids.
        return PlaylistData(category?.id.toString(), name, PlaylistData.PlaylistExtras(), items)
    }

    val currentPlaylist: PlaylistData? get() = playlistManager.modeHolder.playlist

    val currentItems: List<PlaylistData.MusicItem> get() = playlistManager.modeHolder.items

    val playlistLiveData: LiveData<List<PlaylistData.MusicItem>> get() = playlistManager.playlistLiveData

    val currentIdLiveData: LiveData<String?> get() = playlistManager.currentIdLiveData

    val scheduleLiveData: LiveData<ScheduleBase<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>>
        get() = playlistManager.scheduleLiveData

    /**
     * Uses the holder's cached item, or else asks the holder to resolve one, and casts the result
     * to MusicItem.
     */
    val currentItem: PlaylistData.MusicItem?
        get() {
            val h = playlistManager.modeHolder
            return (h.currentItem ?: h.resolveCurrent()) as PlaylistData.MusicItem?
        }

    /** The category of the playlist now loaded (its name is the category's id). */
    fun getCurrentGroup(): MusicCategory? = MusicCategory.values().firstOrNull { it.id.toString() == currentPlaylist?.name }

    /** Posted when a track can't be loaded. */
    val noticeEvent: LiveData<Unit> get() = playlistManager.noticeEvent

    /** Nothing to add to my music when no item id is known for what is playing. */
    val hideFavorite: Boolean get() = currentId == null

    /**
     * True when a playlist is loaded and the manager is not paused, even if no audio is playing
     * yet.
     */
    val isReadyToPlay: Boolean get() = playlistManager.hasPlaylist && !playlistManager.isPaused
    fun isPlaying(): Boolean = playlistManager.isPlaying()

    /** A track is being prepared. */
    fun isLoading(): Boolean = playlistManager.isLoading

    fun isPaused(): Boolean = playlistManager.isPaused

    /**
     * Replaces the holder's playlist with list.entries plus a shuffled copy of them, so RANDOM
     * mode has an order from the start, then loads and selects startAt. Pausing first stops the
     * old track before the holder's lists are cleared.
     */
    fun play(list: PlaylistData, startAt: Int) {
        NoisePlayManager.stop()
        NoisePlayManager.noiseEvents.postValue(null)
        playlistManager.pause()

        val holder = playlistManager.modeHolder
        holder.playlist = list
        holder.items.clear()
        holder.items.addAll(list.entries)
        holder.shuffled.clear()
        holder.shuffled.addAll(holder.items)
        Collections.shuffle(holder.shuffled)
        holder.setStartIndex(startAt)

        playlistManager.load(lifecycle = true, startIndex = startAt)
        playlistManager.selectIndex(startAt)

        // A flag is stored in MMKV only for a known id other than -1. Meditation tracks also need
        // a category, while story tracks key on the id alone.
        val id = currentId
        if (id != null && id != -1) {
            when {
                MusicCategory.MEDITATION.id.toString() == currentPlaylist?.name -> meditationCategory?.let { meditationCategory ->
                    val key = StringDecoder.g("", "") + id + "" + meditationCategory
                    // MMKV failures are printed and swallowed, so the remaining steps of play
                    // still run.
                    try {
                        MMKV.defaultMMKV().encode(key, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                MusicCategory.STORY.id.toString() == currentPlaylist?.name -> {
                    val key = StringDecoder.g("", "") + id
                    try {
                        MMKV.defaultMMKV().encode(key, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Stamping the time before rescheduling restarts the sleep countdown from this start.
        AppSettings.updatePlaybackStartedAt(System.currentTimeMillis())
        scheduleSleepTimer()
    }

    fun resume() {
        // Noise is paused here rather than stopped, unlike in play.
        NoisePlayManager.pause()
        playlistManager.resume()
        AppSettings.updatePlaybackStartedAt(System.currentTimeMillis())
        scheduleSleepTimer()
    }

    fun skipNext() {
        playlistManager.next()
        AppSettings.updatePlaybackStartedAt(System.currentTimeMillis())
        scheduleSleepTimer()
    }

    fun skipPrevious() {
        val h = playlistManager.modeHolder
        // Moves back one slot, wrapping from the first to the last entry of the active list; with
        // five entries, index 0 becomes 4. Position is then recomputed as the resolved item's
        // place in the active list before reloading with startIndex -1 and resuming.
        h.index = if (h.index == 0) h.activeList().size - 1 else h.index - 1
        h.position = h.activeList().indexOf(h.resolveCurrent())
        playlistManager.load(lifecycle = true, startIndex = -1)
        playlistManager.resume()
        AppSettings.updatePlaybackStartedAt(System.currentTimeMillis())
        scheduleSleepTimer()
    }

    fun refreshSchedule() {
        playlistManager.rebuildSchedule()
    }

    fun setPlayGuard(guard: PlayGuard) {
        playlistManager.playGuard = guard
    }

    /**
     * Restores the default lock-based guard in place of the one set before.
     */
    fun removePlayGuard() {
        initGuard()
    }

    fun setPlayMode(mode: Enum<PlayModeHolder.PlayMode>) {
        // Only sets the holder's mode; unlike cycleMode, it neither saves to AppSettings nor posts
        // to playModeLiveData.
        playlistManager.modeHolder.mode = mode
    }

    fun progressLiveData(): LiveData<TimeSlot<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>> =
        playlistManager.progressLiveData

    fun playingLiveData(): LiveData<Boolean> = playlistManager.playingLiveData

    fun playModeLiveData(): LiveData<Enum<PlayModeHolder.PlayMode>> = playlistManager.playModeLiveData

    fun scheduleSleepTimer() {
        // Any previous timer is cancelled first. When the option is OFF and nothing is playing, no
        // new timer is made.
        sleepTimer?.cancel()
        val option = SleepTimerOption.valueOf(AppSettings.sleepTimerOption)
        if (option == SleepTimerOption.OFF && !isPlaying()) return

        // A daemon Timer checks at once and then every 60 s. With OFF, or any option without a
        // minute count, run returns without doing anything.
        sleepTimer = Timer(true).also { timer ->
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val minutes = when (option) {
                        SleepTimerOption.MIN_15 -> 15
                        SleepTimerOption.MIN_30 -> 30
                        SleepTimerOption.MIN_60 -> 60
                        else -> return
                    }
                    val now = System.currentTimeMillis()
                    // Pauses once the elapsed time reaches the limit, or when the clock reads
                    // earlier than the stamp. With MIN_30 and a stamp of 0 ms, a tick at 1,800,000
                    // ms reaches 0 + 30 × 60,000 and stops the timer, playback and the
                    // notification.
                    if (now < AppSettings.playbackStartedAt || now >= AppSettings.playbackStartedAt + minutes * 60_000) {
                        sleepTimer?.cancel()
                        pausePlayback()
                        NotificationManagerCompat.from(Utils.getApp()).cancel(JsonListParser.notificationId)
                    }
                }
            }, 0L, 60_000L)
        }
    }

    fun togglePlayback() {
        // wasActive is true when this call resumes playback. Only then are the start stamp and the
        // sleep timer reset, so pausing leaves the countdown as it was.
        val wasActive = !isPlaying()
        val m = playlistManager
        if (m.isPlaying()) m.pause() else m.resume()
        if (wasActive) {
            AppSettings.updatePlaybackStartedAt(System.currentTimeMillis())
            scheduleSleepTimer()
        }
    }

    fun pausePlayback() {
        playlistManager.pause()
    }

    fun initGuard() {
        // intercept answers from the current payload. A MusicData locked as SKIP records the skip
        // with UnlockRecorder and returns false, while any other MusicData returns true.
        // ChapterEntity and MeditationBarEntity return true unless locked as SKIP, and any other
        // payload, or none, returns false.
        setPlayGuard(object : PlayGuard {
            override fun intercept(runnable: Runnable): Boolean {
                val item = currentItem?.payload
                return when (item) {
                    is MusicData -> {
                        if (item.lock() == LockType.SKIP) {
                            UnlockRecorder.recordSkip(item.id)
                            false
                        } else true
                    }
                    is ChapterEntity -> item.lock() != LockType.SKIP
                    is MeditationBarEntity -> item.lock() != LockType.SKIP
                    else -> false
                }
            }
        })
    }
}
