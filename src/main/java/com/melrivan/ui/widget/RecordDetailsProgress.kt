package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A level bar of a measurement result: coloured sections side by side (each ending at its threshold) and a marker at the current value. */
class RecordDetailsProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var tableValues: List<Int>
        get() = palette
        set(value) { palette = value }
    /** The sections' colours as colour strings. */
    var colors: List<String> = emptyList()
        set(value) { field = value; palette = value.map { Color.parseColor(it) } }
    var thresholds: List<Int>
        get() = ends
        set(value) { ends = value }
    private var palette = listOf(Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0xFF, 0xC1, 0x07), Color.rgb(0xF4, 0x43, 0x36))
    private var ends = listOf(33, 66, 100)
    private var progress = 0
    private var showProgress = false
    private var hint = ""

    /** Sections of the [stops] colours, each ending at its place in [ticks] (percent), the marker at [activeWeight] percent; [hint] names its level. */
    fun update(stops: List<Int>, ticks: List<Int>, activeWeight: Int, hint: String) {
        palette = stops
        ends = ticks
        progress = activeWeight
        this.hint = hint
        showProgress = true
        invalidate()
    }

    fun setProgress(value: Int, color: Int = Color.BLACK) { progress = value; invalidate() }

    fun setShowProgress(show: Boolean) { showProgress = show; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val h = height / 3f
        val scale = ends.lastOrNull() ?: 100
        palette.forEachIndexed { i, c ->
            paint.color = c
            val start = if (i == 0) 0 else ends.getOrElse(i - 1) { scale }
            canvas.drawRect(width * start / scale.toFloat(), h, width * ends.getOrElse(i) { scale } / scale.toFloat(), 2 * h, paint)
        }
        if (showProgress) {
            paint.color = Color.BLACK
            val x = width * progress / scale.toFloat()
            canvas.drawRect(x - 2, 0f, x + 2, height.toFloat(), paint)
            canvas.drawText(hint, x, h, paint)
        }
    }
}
