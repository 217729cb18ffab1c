package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/** A round scale: tick marks around a circle, the first [value] percent of them coloured. */
class CircleScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    var value = 0f
        set(v) { field = v.coerceIn(0f, 100f); invalidate() }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy) * 0.9f
        paint.strokeWidth = r / 30f
        val ticks = 60
        for (i in 0 until ticks) {
            val a = Math.toRadians(i * 360.0 / ticks - 90)
            paint.color = if (i < ticks * value / 100f) Color.rgb(0x5B, 0x6C, 0xFF) else Color.LTGRAY
            canvas.drawLine(cx + (r * 0.85f * cos(a)).toFloat(), cy + (r * 0.85f * sin(a)).toFloat(),
                cx + (r * cos(a)).toFloat(), cy + (r * sin(a)).toFloat(), paint)
        }
    }
}
