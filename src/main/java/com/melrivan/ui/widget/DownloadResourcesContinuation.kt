package com.melrivan.ui.widget

/** The waveform of each recording once it is ready, by the recording's uri, for its voice button to show again. */
object DownloadResourcesContinuation {
    val hashMap = HashMap<String, WaveformSeekBar.WaveformData>()
}
