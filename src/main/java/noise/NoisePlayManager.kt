package noise

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MyMusicRepository

/**
 * Plays the chosen noises of a mix together, each on its own player. The music player stops
 * them when it starts a track and pauses them when it resumes one.
 */
object NoisePlayManager {

    val instance: NoisePlayManager get() = this

    val noiseEvents = MutableLiveData<Unit?>()

    /** The noise last taken out of the mix, and the mix cleared: the noise grids unmark them. */
    val deselectNoiseId = MutableLiveData<Int?>()
    val clearSelection = MutableLiveData<Boolean?>()

    private val players = LinkedHashMap<Int, MediaPlayer>()

    /** The noises of the mix now chosen, in the order they were added. */
    val playingNoises = mutableListOf<NoisePlayEntity>()

    /** When the mix now playing was put in the play history (-1: not yet). */
    var historyRecordTime = -1L

    /** Whether the mix now playing is a saved playlist, and that playlist's creation time (-1: none). */
    var playlistPlaying = false
    var playlistTime = -1L

    fun playingCount(): Int = players.values.count { it.isPlaying }

    fun isPlaying(): Boolean = playingCount() > 0

    /** The chosen noises' names, and their group's name (the noise notification's lines). */
    fun getSoundName(): String = playingNoises.joinToString { it.getNameWithLanguage() }

    fun getCategoryName(): String = Ktx.app.getString(R.string.sound_category_noise)

    fun stop() {
        players.values.forEach { it.release() }
        players.clear()
        playingNoises.clear()
        clearSelection.postValue(true)
    }

    /** Takes the noise [id] out of the mix now playing. */
    fun deselect(id: Int) {
        players.remove(id)?.release()
        playingNoises.removeAll { it.id == id }
        deselectNoiseId.postValue(id)
        noiseEvents.postValue(Unit)
    }

    fun pause() {
        players.values.filter { it.isPlaying }.forEach { it.pause() }
    }

    fun resume() {
        players.values.forEach { it.start() }
    }

    /**
     * Plays [noises] together, each looping on its own player, in place of the noises playing when [replace];
     * the music player pauses. [callback] hears 0 while they load, 1 once loaded and 2 once they play;
     * the play history records the mix.
     */
    fun play(noises: List<NoisePlayEntity>, replace: Boolean, callback: (Int) -> Unit) {
        if (replace) {
            stop()
            playingNoises.clear()
            historyRecordTime = -1L
            playlistPlaying = false
            playlistTime = -1L
        }
        PlaybackController.pausePlayback()
        callback(0)
        var left = noises.size
        val done = {
            if (--left == 0) {
                callback(1)
                noiseEvents.postValue(Unit)
                MyMusicRepository.recordNoisePlayback()
                callback(2)
            }
        }
        for (noise in noises) {
            if (playingNoises.none { it.id == noise.id }) playingNoises.add(noise)
            players.remove(noise.id)?.release()
            val player = MediaPlayer()
            players[noise.id] = player
            player.isLooping = true
            player.setVolume(noise.volume, noise.volume)
            player.setOnPreparedListener {
                it.start()
                done()
            }
            player.setOnErrorListener { mp, _, _ ->
                players.remove(noise.id)
                playingNoises.remove(noise)
                mp.release()
                done()
                true
            }
            player.setDataSource(noise.getPathOrUrl())
            player.prepareAsync()
        }
    }
}
