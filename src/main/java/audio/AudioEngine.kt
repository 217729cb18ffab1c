package audio

import android.media.MediaPlayer

/** Holds the one platform MediaPlayer on which the sleep sounds' player plays its tracks. */
class AudioEngine private constructor() {

    val player = MediaPlayer()

    companion object {
        private val engine by lazy { AudioEngine() }

        @JvmStatic
        fun getInstance(): AudioEngine = engine
    }
}
