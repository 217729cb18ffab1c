package noise

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData

/**
 * Plays the chosen noises of a mix together, each on its own player. The music player stops
 * them when it starts a track and pauses them when it resumes one.
 */
object NoisePlayManager {

    val noiseEvents = MutableLiveData<Unit?>()

    private val players = LinkedHashMap<Int, MediaPlayer>()

    fun playingCount(): Int = players.values.count { it.isPlaying }

    fun stop() {
        players.values.forEach { it.release() }
        players.clear()
    }

    fun pause() {
        players.values.filter { it.isPlaying }.forEach { it.pause() }
    }
}
