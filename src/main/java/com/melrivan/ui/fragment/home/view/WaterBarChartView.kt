/*
 * Splits its width into one equal slot per value and draws each bar up from the bottom edge.
 * Nothing is drawn when there are no values or the maximum is zero or less.
 */
package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The water card's chart: one bar per value, as its share of [maxValue]. */
class WaterBarChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x3A, 0x9B, 0xF0) }
    var values = FloatArray(0)
    var maxValue = 1f

    override fun onDraw(canvas: Canvas) {
        if (values.isEmpty() || maxValue <= 0f) return
        val dx = width / values.size.toFloat()
        values.forEachIndexed { i, v ->
            val top = height * (1 - (v / maxValue).coerceIn(0f, 1f))
            // Bars fill the middle half of each slot: a width of 700 with 7 values gives dx = 100,
            // so bar 0 spans 25 to 75.
            canvas.drawRect(dx * i + dx / 4, top, dx * (i + 1) - dx / 4, height.toFloat(), paint)
        }
    }
}
