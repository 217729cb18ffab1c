package recorder

/** The states of the recording host ([app.pelbenor.DecodeHost.recordState]). */
class RecorderState {
    enum class Status { IDLE, RECORDING }
}
