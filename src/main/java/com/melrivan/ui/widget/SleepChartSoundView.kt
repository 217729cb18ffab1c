package com.melrivan.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.melrivan.model.SleepRecordPlayBean

/**
 * The night's recorded sounds on its time line, from [startTime] to [endTime]: one bar per volume sample,
 * as high as its share of [maxVolume], filled with [gradient]; the loudest sample ([maxVolumePosition]) in full colour.
 */
class SleepChartSoundView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val soundRecords = mutableListOf<SleepRecordPlayBean>()
    var startTime = 0L
    var endTime = 0L
    var maxVolume = 0
    var gradient: Shader? = null
    var maxVolumePosition: Pair<Int, Int>? = null
    private var grown = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Grows the bars from the base line. */
    fun startBarAnimation() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener { grown = it.animatedValue as Float; invalidate() }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        if (endTime <= startTime || maxVolume <= 0) return
        val barWidth = (width / 120f).coerceAtLeast(1f)
        soundRecords.forEachIndexed { recordIndex, record ->
            record.volumes.forEachIndexed { volumeIndex, volume ->
                val x = width * (volume.time - startTime).toFloat() / (endTime - startTime)
                val top = height * (1f - grown * volume.volume / maxVolume)
                val loudest = maxVolumePosition == Pair(recordIndex, volumeIndex)
                paint.shader = if (loudest) null else gradient
                paint.color = Color.WHITE
                canvas.drawRect(x, top, x + barWidth, height.toFloat(), paint)
            }
        }
    }
}
