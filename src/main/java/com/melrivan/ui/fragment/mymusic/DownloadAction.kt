/*
 * Serves as a boolean callback for one track: if the track is still undownloaded, it spins the
 * given image view and records the unlock. Then, on the main thread, it shows a start toast and
 * asks UnlockRecorder to download.
 */
package com.melrivan.ui.fragment.mymusic

import androidx.appcompat.widget.AppCompatImageView
import app.data.UnlockRecorder
import app.logging.CoroutineScopes
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.network.entity.resp.MusicData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DownloadAction(
    private val musicData: MusicData,
    private val adapter: MyMusicCollectFragment.RvAdapter,
    private val view: AppCompatImageView
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if(musicData.isUnDownload()) {
            adapter.downloadTracker.startRotation(view, musicData.id)
            // Checked true defers the toast and download by 3000 ms; false runs them without
            // waiting.
            val delayTime = if (checked) 3000L else 0L
            CoroutineScopes.uiScope.launch(Dispatchers.Main.immediate) {
                startDownloadAfterDelay(delayTime, R.string.blood_pressure_Start_Download)
            }
            //记录解锁数据
            UnlockRecorder.record(musicData)
        }
    }

    private suspend fun startDownloadAfterDelay(delayTime: Long, tip: Int) {
        delay(delayTime)
        ToastUtils.showShort(tip)
        UnlockRecorder.download(musicData)
    }
}
