package recorder

/** The recording's file formats. */
class RecordFormat {
    enum class Format { WAV }
}
