package app.data

import app.pelbenor.DecodeHost
import recorder.RecorderState
import java.io.File

/** Hands a newly stored snore model to the recording that runs. */
object SnoreDetector {
    fun putRecordingTask(file: File) {
        val host = DecodeHost.instance()
        if (host.recordState == RecorderState.Status.RECORDING) {
            host.snoreState.snoreFile = file
            host.reload()
        }
    }
}
