package playlist

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.model.Group2
import app.model.Item
import app.model.ItemBase
import audio.AudioEngine
import guard.PlayGuard
import schedule.Schedule
import schedule.ScheduleBase
import schedule.TimeSlot

/**
 * Plays a playlist on [AudioEngine]'s MediaPlayer: the track of [modeHolder] (its URL is the item's
 * description), the next one by the play mode when a track ends, and reports the track, the progress
 * and the playing state through its LiveData. [callbackHandler] hears true when playback starts and
 * false when it stops, [playGuard] may hold a track back; the held start waits in [pendingCallback].
 */
class PlaylistManager<B : Group2<M, A>, M : Item<A>, A : ItemBase> {

    var callbackHandler: ((Boolean) -> Unit)? = null
    var pendingCallback: Runnable? = null
    var audioManager: AudioManager? = null
    var playGuard: PlayGuard? = null

    val modeHolder = PlayModeHolder<B, M, A>()
    val scheduleLiveData = MutableLiveData<ScheduleBase<B, M, A>>()
    val progressLiveData = MutableLiveData<TimeSlot<B, M, A>>()
    val playingLiveData = MutableLiveData<Boolean>()
    val playModeLiveData = MutableLiveData<Enum<PlayModeHolder.PlayMode>>()
    val playlistLiveData = MutableLiveData<List<M>>()
    val currentIdLiveData = MutableLiveData<String?>()
    val noticeEvent = MutableLiveData<Unit>()

    /** Posted when playback stops for good (the playlist was reset). */
    val stateChanges = MutableLiveData<Schedule<B, M, A>>()

    var isLoading = false
        private set
    var isPaused = false
        private set
    private var prepared = false

    private val player get() = AudioEngine.getInstance().player
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            postProgress()
            if (isPlaying()) handler.postDelayed(this, 1000L)
        }
    }

    init {
        player.setOnPreparedListener {
            isLoading = false
            prepared = true
            if (!isPaused) start()
        }
        player.setOnCompletionListener {
            if (modeHolder.mode == PlayModeHolder.PlayMode.SINGLE_CYCLE) load(lifecycle = true, startIndex = -1) else next()
        }
        player.setOnErrorListener { _, _, _ ->
            isLoading = false
            prepared = false
            playingLiveData.postValue(false)
            true
        }
    }

    val hasPlaylist: Boolean get() = modeHolder.items.isNotEmpty()

    fun isPlaying(): Boolean = prepared && !isPaused && player.isPlaying

    /**
     * Loads the current track ([startIndex] >= 0 first moves to that entry of the playlist) and starts it
     * once prepared, unless the guard holds it back. [lifecycle] also starts the player service.
     */
    fun load(lifecycle: Boolean, startIndex: Int) {
        if (startIndex >= 0) modeHolder.setStartIndex(startIndex)
        val item = modeHolder.resolveCurrent() ?: return
        modeHolder.currentItem = item
        publishTrack(item)
        handler.removeCallbacks(ticker)
        prepared = false
        player.reset()
        val task = Runnable { load(lifecycle, -1) }
        if (playGuard?.intercept(task) == true) {
            pendingCallback = task
            isPaused = true
            playingLiveData.postValue(false)
            return
        }
        pendingCallback = null
        isPaused = false
        try {
            player.setDataSource(item.description)
            isLoading = true
            player.prepareAsync()
            if (lifecycle) callbackHandler?.invoke(true)
        } catch (e: Exception) {
            e.printStackTrace()
            isLoading = false
            playingLiveData.postValue(false)
            noticeEvent.postValue(Unit)
        }
    }

    /** Shows the playlist's [index]-th entry as the current one. */
    fun selectIndex(index: Int) {
        playlistLiveData.postValue(ArrayList(modeHolder.items))
        modeHolder.items.getOrNull(index)?.let { currentIdLiveData.postValue(it.name) }
    }

    fun pause() {
        isPaused = true
        if (prepared && player.isPlaying) player.pause()
        handler.removeCallbacks(ticker)
        playingLiveData.postValue(false)
    }

    fun resume() {
        if (!hasPlaylist) return
        if (!prepared) {
            if (!isLoading) load(lifecycle = true, startIndex = -1)
            isPaused = false
            return
        }
        isPaused = false
        start()
    }

    /** The next track of the active list, from the last back to the first. */
    fun next() {
        val size = modeHolder.activeList().size
        if (size == 0) return
        modeHolder.index = (modeHolder.index + 1) % size
        modeHolder.position = modeHolder.index
        load(lifecycle = true, startIndex = -1)
    }

    /** Sends the current track's labels again. */
    fun rebuildSchedule() {
        modeHolder.currentItem?.let { publishTrack(it) }
    }

    fun reset() {
        handler.removeCallbacks(ticker)
        pendingCallback = null
        prepared = false
        isLoading = false
        isPaused = false
        player.reset()
        modeHolder.items.clear()
        modeHolder.shuffled.clear()
        modeHolder.currentItem = null
        modeHolder.index = 0
        modeHolder.position = 0
        playingLiveData.postValue(false)
        playlistLiveData.postValue(emptyList())
        currentIdLiveData.postValue(null)
        stateChanges.postValue(Schedule())
        callbackHandler?.invoke(false)
    }

    private fun start() {
        player.start()
        playingLiveData.postValue(true)
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    private fun publishTrack(item: M) {
        val labels = ScheduleBase<B, M, A>()
        labels.copyFrom(modeHolder.playlist, item)
        scheduleLiveData.postValue(labels)
        currentIdLiveData.postValue(item.name)
    }

    private fun postProgress() {
        val item = modeHolder.currentItem ?: return
        val slot = TimeSlot<B, M, A>()
        slot.copyFrom(modeHolder.playlist, item)
        val duration = if (prepared) player.duration else item.count * 1000
        val position = if (prepared) player.currentPosition else 0
        slot.slotIndex = duration
        slot.sortIndex = position
        slot.startTime = format(position)
        slot.endTime = format(duration)
        progressLiveData.postValue(slot)
    }

    private fun format(ms: Int): String {
        val seconds = ms / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
