package listener

import recorder.SoundRecorder.RecordState

/** Hears the recording's state changes and its failure, on the main thread. */
interface StateListener {
    fun onStateChange(state: RecordState)
    fun onError()
}
