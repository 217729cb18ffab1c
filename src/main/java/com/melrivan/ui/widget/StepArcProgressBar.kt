package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar drawn as an open arc (bottom gap), its progress as a coloured part of the arc. */
class StepArcProgressBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()

    /** Progress as a fraction 0..1 of max. */
    var progressValue: Float
        get() = if (max == 0) 0f else progress / max.toFloat()
        set(v) { progress = (v * max).toInt(); invalidate() }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 12f
        paint.strokeWidth = stroke
        val size = minOf(width, height) - stroke * 2
        oval.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 135f, 270f, false, paint)
        paint.color = Color.rgb(0x5B, 0x6C, 0xFF)
        canvas.drawArc(oval, 135f, 270f * progressValue, false, paint)
    }
}
