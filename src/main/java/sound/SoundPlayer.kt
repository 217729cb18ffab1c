package sound

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import java.io.File

/** The priority that a cue plays at in the [SoundPlayer]'s pool. */
enum class SoundPriority(val value: Int) { DEFAULT(1) }

/**
 * Plays the breathing pages' sound files: short cues through a [SoundPool], and a sound whose end is
 * waited for through a [MediaPlayer]. A file that isn't downloaded yet plays nothing.
 */
class SoundPlayer {

    val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()).build()
    val mediaPlayer = MediaPlayer()
    private val loadedIds = HashMap<String, Int>()

    fun play(path: String, priority: SoundPriority) {
        if (!File(path).exists()) return
        loadedIds[path]?.let { soundPool.play(it, 1f, 1f, priority.value, 0, 1f); return }
        soundPool.setOnLoadCompleteListener { pool, id, status ->
            if (status == 0) pool.play(id, 1f, 1f, priority.value, 0, 1f)
            else loadedIds.values.remove(id)
        }
        loadedIds[path] = soundPool.load(path, priority.value)
    }

    /** Plays [path] and then calls [onComplete]; at once when the file can't be played. */
    fun play(path: String, onComplete: () -> Unit) {
        if (!File(path).exists()) return onComplete()
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener { onComplete() }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete()
        }
    }
}
