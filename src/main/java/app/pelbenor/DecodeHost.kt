/*
 * Records the night on a background thread. start() loads the snore model and launches record(),
 * which reads the microphone, collects loud passages with one volume per second, and hands each
 * finished passage to save(). save() writes a WAV file, submits it to the snore model when one is
 * loaded, and stores the file row and its volume rows. stop() only changes recordState; the loop,
 * the main-thread listener and the service's running flag all follow that field, so it is
 * volatile.
 */
package app.pelbenor

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import app.upload.FileUploadRequest
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.db.entity.PelbeNorVolumeEntity
import com.melrivan.record.SoundRecordManager
import com.melrivan.record.SoundRecordService
import kotlinx.coroutines.runBlocking
import listener.StateListener
import recorder.RecorderState
import recorder.SoundRecorder.RecordState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * The night's recorder: reads the microphone in 100 ms chunks, keeps each loud passage (up to
 * 10 s, ended by a second of quiet) as a WAV file of the night's sound record with its volumes per
 * second, and scores it with the snore model when one is loaded.
 */
class DecodeHost private constructor() {

    @Volatile var recordState = RecorderState.Status.IDLE
    /** Set while a sound file is written and scored. */
    @Volatile var busy = false
    val snoreState = SnoreState()
    var uploadRequest: FileUploadRequest? = null
    @JvmField var listener: StateListener? = null
    private var thread: Thread? = null
    private val handler = Handler(Looper.getMainLooper())

    class SnoreState {
        var snoreFile: File? = null
    }

    /**
     * True only after reload() found a snore file that exists on disk.
     */
    fun isReady() = uploadRequest != null

    /** Loads the snore model of [snoreState]; without one, files are kept unscored. */
    fun reload() {
        uploadRequest = snoreState.snoreFile?.takeIf { it.exists() }?.let { FileUploadRequest(Ktx.app, it, TYPE) }
    }

    fun start(service: SoundRecordService, stateListener: StateListener) {
        val settings = SoundRecordService.settings
        listener = stateListener
        snoreState.snoreFile = settings.snoreFile
        reload()
        recordState = RecorderState.Status.RECORDING
        service.running.set(true)
        // The recording directory is fixed from settings.path when recording starts.
        thread = Thread({ record(service, File(settings.path)) }, TAG).apply { start() }
    }

    fun stop() {
        // The loop notices this only after the read in progress returns; it then releases the
        // microphone and saves the passage it was building.
        recordState = RecorderState.Status.IDLE
    }

    private fun post(state: RecordState) = handler.post { listener?.onStateChange(state) }

    private fun record(service: SoundRecordService, dir: File) {
        // 16000 / 10 = 1600 samples per 100 ms chunk; the buffer is the larger of the platform
        // minimum and one chunk's 3200 bytes.
        val chunk = SAMPLE_RATE / 10
        val audio = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                maxOf(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), chunk * 2)
            ).apply { startRecording() }
        } catch (e: Exception) {
            // If the microphone cannot be opened, recording ends here with an error and no FINISH
            // state is posted.
            recordState = RecorderState.Status.IDLE
            service.running.set(false)
            handler.post(ErrorNotifier(this, e.toString()))
            return
        }
        post(RecordState.RECORDING)
        val begin = System.currentTimeMillis()
        val buffer = ShortArray(chunk)
        val segment = ByteArrayOutputStream()
        val volumes = ArrayList<Int>()
        var segmentStart = 0L
        var quiet = 0
        var chunks = 0
        try {
            try {
                while (recordState == RecorderState.Status.RECORDING) {
                    val read = audio.read(buffer, 0, chunk)
                    // A zero or negative read (an error code) ends recording like stop(), and the
                    // passage so far is still saved below.
                    if (read <= 0) break
                    val now = System.currentTimeMillis()
                    val volume = volumeOf(buffer, read)
                    // A loud chunk opens a passage; after that every chunk joins it, quiet or not.
                    if (volume >= LOUD_DB || segment.size() > 0) {
                        if (segment.size() == 0) segmentStart = now
                        // Keeps the level of the first chunk of each second: at 0 bytes 0 ≥ 0
                        // adds, at 3200 bytes 0 ≥ 1 skips, and at 32000 bytes 1 ≥ 1 adds.
                        if (segment.size() / (SAMPLE_RATE * 2) >= volumes.size) volumes.add(volume)
                        // Little-endian, the byte order that WAV PCM data uses.
                        val bytes = ByteBuffer.allocate(read * 2).order(ByteOrder.LITTLE_ENDIAN)
                        for (i in 0 until read) bytes.putShort(buffer[i])
                        segment.write(bytes.array())
                        quiet = if (volume >= LOUD_DB) 0 else quiet + 1
                        // Ten quiet chunks in a row make one second of quiet, and 320000 bytes
                        // make 10 s. The quiet second stays in the file.
                        if (quiet >= 10 || segment.size() >= SAMPLE_RATE * 2 * 10) {
                            save(service, dir, segment.toByteArray(), segmentStart, volumes)
                            segment.reset()
                            volumes.clear()
                            quiet = 0
                        }
                    }
                    // 600 chunks take about a minute, so whole elapsed minutes are posted roughly
                    // once a minute.
                    if (++chunks % 600 == 0) SoundRecordManager.minutesLiveData.postValue(((now - begin) / 60_000).toInt())
                }
            } finally {
                audio.stop()
                audio.release()
            }
            if (segment.size() > 0) save(service, dir, segment.toByteArray(), segmentStart, volumes)
        } catch (e: Exception) {
            handler.post(ErrorNotifier(this, e.toString()))
        } finally {
            // Reached on every exit once the microphone has started, so FINISH is always posted.
            recordState = RecorderState.Status.IDLE
            service.running.set(false)
            post(RecordState.FINISH)
        }
    }

    /** Writes one passage as a WAV file and stores it with its volumes under the night's sound record. */
    private fun save(service: SoundRecordService, dir: File, pcm: ByteArray, time: Long, volumes: List<Int>) {
        // Without a sleep record the passage is dropped and busy is not set.
        val soundId = service.sleepEntity?.id ?: return
        busy = true
        try {
            // Named after the passage's start time in milliseconds.
            val file = File(dir, "$time.wav")
            prepareFile(file)
            writeWav(file, pcm)
            val entity = PelbeNorFileEntity(soundId = soundId, filePath = file.absolutePath, createTime = time, isDetect = false)
            uploadRequest?.let { request ->
                request.upload(file.absolutePath, request.createRequest(file.absolutePath)) { result ->
                    entity.isDetect = true
                    entity.snoreScore = result.second
                    entity.snoreType = if (result.first) 1 else 0
                }
            }
            // Blocks the recording thread, so the microphone is not read while the rows are
            // inserted.
            runBlocking {
                val dao = SQLDatabase.getInstance().pelbeNorDao()
                val fileId = dao.insertPelbeNorFile(arrayOf(entity)).first()
                // Volume rows are stamped one second apart from the passage's start time.
                dao.insertPelbeNorVolume(volumes.mapIndexed { i, v ->
                    PelbeNorVolumeEntity(soundFileId = fileId, volume = v, time = time + i * 1000L)
                }.toTypedArray())
            }
        } finally {
            busy = false
        }
    }

    companion object {
        private const val TAG = "DecodeHost"
        private const val TYPE = "snore"
        const val SAMPLE_RATE = 16000
        /** A chunk at or above this level (dB of the 16-bit amplitude) counts as sound. */
        const val LOUD_DB = 50

        private val host = DecodeHost()

        fun instance() = host

        /** Makes the folders that [file] goes into. */
        @JvmStatic
        fun prepareFile(file: File) {
            file.parentFile?.mkdirs()
        }

        /**
         * RMS level in dB relative to an amplitude of 1: an RMS near 316 gives 50 (LOUD_DB), and
         * full scale 32767 gives about 90. A count of 0 gives 0.
         */
        fun volumeOf(samples: ShortArray, count: Int): Int {
            var sum = 0.0
            for (i in 0 until count) sum += samples[i].toDouble() * samples[i]
            val rms = sqrt(sum / maxOf(count, 1))
            return if (rms < 1) 0 else (20 * log10(rms)).toInt()
        }

        private fun writeWav(file: File, pcm: ByteArray) {
            // Standard 44-byte header: the RIFF size is 36 plus the data size, then a 16-byte fmt
            // chunk with PCM format 1, mono, 16000 Hz, 32000 bytes per second, 2-byte blocks and
            // 16 bits per sample.
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size)
            RandomAccessFile(file, "rw").use {
                // Clears an existing file of the same name before writing, so no old bytes remain
                // past the new data.
                it.setLength(0)
                it.write(header.array())
                it.write(pcm)
            }
        }
    }
}
