/*
 * Each setter stores one setting of the ring and asks for a redraw. onDraw then paints the full
 * track in grey and, over it, an arc whose sweep is the progress share of the track's sweep.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A progress ring: a grey track and a coloured arc for the progress (0..100) from the start angle. */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()
    private var progressColor = Color.rgb(0x5B, 0x6C, 0xFF)
    private var startAngle = -90
    private var sweepMax = 360
    private var progress = 0f

    fun setProgressColor(color: Int) { progressColor = color; invalidate() }
    fun setStartAngle(angle: Int) { startAngle = angle; invalidate() }
    /**
     * The value is kept as the sweep length from the start angle, so 270 with start -90 draws
     * three quarters of a circle.
     */
    fun setEndAngle(angle: Int) { sweepMax = angle; invalidate() }
    fun setCap(cap: Paint.Cap) { paint.strokeCap = cap; invalidate() }
    /**
     * Values are clamped to 0..100, so 150 draws the full track's sweep and -5 an empty arc.
     */
    fun setProgress(value: Float, animate: Boolean) { progress = value.coerceIn(0f, 100f); invalidate() }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side and the oval is inset by one stroke, so a
        // 200-pixel view draws a 20-pixel ring on the oval 20..180.
        val stroke = minOf(width, height) / 10f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, startAngle.toFloat(), sweepMax.toFloat(), false, paint)
        paint.color = progressColor
        canvas.drawArc(oval, startAngle.toFloat(), sweepMax * progress / 100f, false, paint)
    }
}
