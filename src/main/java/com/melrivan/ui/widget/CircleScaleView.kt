/*
 * Draws 60 radial ticks clockwise round a circle and colours each one by where its fraction of the
 * turn falls among the running sums of the three ratios. Ticks past the sum of all three stay
 * grey.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/** A round scale of tick marks split in three coloured parts by [ratioOne], [ratioTwo] and [ratioThree]. */
class CircleScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val colors = intArrayOf(Color.rgb(0xF4, 0x43, 0x36), Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0x21, 0x96, 0xF3))
    var ratioOne = 0f
    var ratioTwo = 0f
    var ratioThree = 0f

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy) * 0.9f
        paint.strokeWidth = r / 30f
        val ticks = 60
        for (i in 0 until ticks) {
            val f = i / ticks.toFloat()
            // The ratios add up: with 0.25, 0.5 and 0.1, ticks 0-14 take the first colour, 15-44
            // the second, 45-50 the third and 51-59 stay grey.
            paint.color = when {
                f < ratioOne -> colors[0]
                f < ratioOne + ratioTwo -> colors[1]
                f < ratioOne + ratioTwo + ratioThree -> colors[2]
                else -> Color.LTGRAY
            }
            // Subtracting 90 degrees puts tick 0 at twelve o'clock; each tick runs from 85% of the
            // radius to the full radius.
            val a = Math.toRadians(f * 360.0 - 90)
            canvas.drawLine(cx + (r * 0.85f * cos(a)).toFloat(), cy + (r * 0.85f * sin(a)).toFloat(),
                cx + (r * cos(a)).toFloat(), cy + (r * sin(a)).toFloat(), paint)
        }
    }
}
