package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A 24-hour clock face with the sleep span (bedtime to wake-up) drawn as an arc on its rim. */
class SleepClockView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()
    private var scale = 1f
    private var bedMinutes = 22 * 60
    private var wakeMinutes = 7 * 60

    fun setScale(s: Float) { scale = s; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val stroke = 16 * resources.displayMetrics.density * scale
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.LTGRAY
        canvas.drawOval(oval, paint)
        val start = bedMinutes / 1440f * 360f - 90f
        val sweep = ((wakeMinutes - bedMinutes + 1440) % 1440) / 1440f * 360f
        paint.color = Color.rgb(0x5B, 0x6C, 0xFF)
        canvas.drawArc(oval, start, sweep, false, paint)
    }
}
