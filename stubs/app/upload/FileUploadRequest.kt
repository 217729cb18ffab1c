// Stand-in for the TFLite snore model (org.tensorflow.lite task-audio, which no registry here serves):
// a plain rule scores a recorded WAV file instead of the network. The model file holds its two
// parameters as "min_db=<level>" and "max_zcr=<rate>" lines; a frame of 100 ms counts as snoring when it
// is at least min_db loud and its zero-crossing rate is at most max_zcr (a low, rumbling sound).
package app.upload

import android.content.Context
import java.io.File
import kotlin.math.log10
import kotlin.math.sqrt

class FileUploadRequest(context: Context, modelFile: File?, type: String) {
    private val params = modelFile?.takeIf { it.exists() }?.readLines().orEmpty()
        .mapNotNull { line -> line.split('=').takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim().toFloat() } }.toMap()
    private val minDb = params["min_db"] ?: 50f
    private val maxZcr = params["max_zcr"] ?: 0.1f

    /** The 16-bit samples of the WAV file at [path]. */
    fun createRequest(path: String): ShortArray {
        val bytes = File(path).readBytes()
        return ShortArray(maxOf(0, (bytes.size - 44) / 2)) { i ->
            ((bytes[44 + 2 * i].toInt() and 0xff) or (bytes[45 + 2 * i].toInt() shl 8)).toShort()
        }
    }

    /** Scores [samples] (of [path]) and hands (snoring, share of loud frames that snore) to [callback]. */
    fun upload(path: String, samples: ShortArray, callback: (Pair<Boolean, Float>) -> Unit) {
        var loud = 0
        var snore = 0
        for (start in 0 until samples.size step FRAME) {
            val end = minOf(samples.size, start + FRAME)
            var sum = 0.0
            var crossings = 0
            for (i in start until end) {
                sum += samples[i].toDouble() * samples[i]
                if (i > start && (samples[i] >= 0) != (samples[i - 1] >= 0)) crossings++
            }
            val rms = sqrt(sum / (end - start))
            if (rms < 1 || 20 * log10(rms) < minDb) continue
            loud++
            if (crossings.toFloat() / (end - start) <= maxZcr) snore++
        }
        val score = if (loud == 0) 0f else snore.toFloat() / loud
        callback(Pair(score >= 0.5f, score))
    }

    private companion object {
        const val FRAME = 1600
    }
}
