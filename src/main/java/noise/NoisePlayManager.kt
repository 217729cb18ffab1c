package noise

import androidx.lifecycle.MutableLiveData

/** Plays the chosen noises together, each on its own looping player; the music player stops them. */
object NoisePlayManager {

    val noiseEvents = MutableLiveData<Unit?>()

    fun playingCount(): Int = 0

    fun stop() {
    }

    fun pause() {
    }
}
