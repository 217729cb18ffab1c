package recorder

/** The recording's states as its [listener.StateListener] hears them. */
class SoundRecorder {
    enum class RecordState { RECORDING, STOP, FINISH }
}
