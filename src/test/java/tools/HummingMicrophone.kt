package tools

import com.melrivan.record.SoundRecordService
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.sin

/** The recording's microphone: a loud 100 Hz hum for its first twenty reads once [service] has its night's record, then silence. */
class HummingMicrophone(private val service: SoundRecordService) : ShadowAudioRecord.AudioRecordSource {
    /** The reads made since the night's record exists. */
    @Volatile
    var reads = 0

    override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
        val on = service.sleepEntity?.id != null && reads++ < 20
        for (i in 0 until size) data[offset + i] = if (on) (8000 * sin(2 * PI * 100 * i / 16000)).toInt().toShort() else 0
        Thread.sleep(2)
        return size
    }
}
