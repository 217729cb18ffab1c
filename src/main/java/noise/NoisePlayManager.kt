package noise

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.melrivan.db.entity.NoisePlayEntity

/**
 * Plays the chosen noises of a mix together, each on its own player. The music player stops
 * them when it starts a track and pauses them when it resumes one.
 */
object NoisePlayManager {

    val noiseEvents = MutableLiveData<Unit?>()

    private val players = LinkedHashMap<Int, MediaPlayer>()

    /** The noises of the mix now chosen, in the order they were added. */
    val playingNoises = mutableListOf<NoisePlayEntity>()

    /** When the mix now playing was put in the play history (-1: not yet). */
    var historyRecordTime = -1L

    /** Whether the mix now playing is a saved playlist, and that playlist's creation time (-1: none). */
    var playlistPlaying = false
    var playlistTime = -1L

    fun playingCount(): Int = players.values.count { it.isPlaying }

    fun stop() {
        players.values.forEach { it.release() }
        players.clear()
    }

    fun pause() {
        players.values.filter { it.isPlaying }.forEach { it.pause() }
    }

    fun resume() {
        players.values.forEach { it.start() }
    }
}
