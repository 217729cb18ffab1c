/*
 * Adds one white-noise item to the playing set, with a cap of 7 items. Each tap logs an analytics
 * event first. Below the cap, the item is wrapped in a NoisePlayEntity and handed to
 * NoisePlayManager.play together with a NoiseMenuHandler for the tapped row. At the cap, a toast
 * is shown instead.
 */
package com.melrivan.ui.view.noise

import androidx.appcompat.app.AppCompatActivity
import app.log.Analytics
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.network.entity.resp.NoiseData
import noise.NoisePlayManager

/**
 * 将白噪音加入播放列表，播放列表已有 7 个时提示
 */
class NoisePlayAction(
    private val noiseData: NoiseData,
    private val activity: AppCompatActivity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        Analytics.event(StringDecoder.decode("", ""))
        // The cap counts the items in NoisePlayManager.playingNoises: with 6 playing the new one
        // is added, with 7 the toast is shown.
        if (NoisePlayManager.playingNoises.size < 7) {
            // Copies the noise's fields and stamps the current time.
            val playEntity = NoisePlayEntity(
                id = noiseData.id,
                url = noiseData.url,
                name = noiseData.name,
                size = noiseData.size,
                timeStamp = System.currentTimeMillis(),
                duration = noiseData.duration,
                nameMap = noiseData.nameMap
            )
            NoisePlayManager.play(
                listOf(playEntity),
                false,
                NoiseMenuHandler(activity, noiseData, adapter, position)
            )
        } else {
            ToastUtils.showShort(R.string.blood_pressure_Music5)
        }
    }
}
