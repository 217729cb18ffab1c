/*
 * Connects a row's voice button to the shared audio player. It caches the row's waveform in
 * DownloadResourcesContinuation.hashMap under the URI string, so a rebound row can reuse it.
 */
package com.melrivan.ui.widget

import com.melrivan.model.SleepRecordPlayBean
import app.audio.AudioPlayer

class PlayVoiceButtonBridge(
    private val bean: SleepRecordPlayBean
) : PlayVoiceButton.PlayListener {

    override fun getWaveform2(): WaveformSeekBar.WaveformData? {
        return DownloadResourcesContinuation.hashMap[bean.uri.toString()]
    }

    override fun onProgressChanged(progress: Float) {
        // 拖动进度条关联播放进度
        val position = progress * bean.audioTotalTimeMill
        bean.currentPlayMsec = position.toInt()
        if (bean.isPlaying) {
            AudioPlayer.getInstance().cancelProgressTimer()
            AudioPlayer.getInstance().seekTo(position.toInt())
            AudioPlayer.getInstance().startProgressTimer()
        }
    }

    override fun onWaveformReady(data: WaveformSeekBar.WaveformData) {
        DownloadResourcesContinuation.hashMap[bean.uri.toString()] = data
    }
}
