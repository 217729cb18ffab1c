package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A level bar of a measurement result: coloured sections side by side and a marker at the current value. */
class RecordDetailsProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0xFF, 0xC1, 0x07), Color.rgb(0xF4, 0x43, 0x36))
    private var progress = 0
    private var showProgress = false

    fun setProgress(value: Int, color: Int) { progress = value; invalidate() }

    fun setShowProgress(show: Boolean) { showProgress = show; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val h = height / 3f
        val w = width / colors.size.toFloat()
        colors.forEachIndexed { i, c -> paint.color = c; canvas.drawRect(i * w, h, (i + 1) * w, 2 * h, paint) }
        if (showProgress) {
            paint.color = Color.BLACK
            val x = width * progress / 100f
            canvas.drawRect(x - 2, 0f, x + 2, height.toFloat(), paint)
        }
    }
}
