package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melrivan.chart.model.AxisInfo
import com.melrivan.chart.model.ReportCharPoint

/** The plain chart the chart views share: axes and a polyline through [values] (each 0..1 of the height). */
open class SimpleLineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    open var values: List<Float> = emptyList()
        set(v) { field = v; invalidate() }
    open var bars = false

    /** A report chart: each point's value within the span of the [axis] values; a day without data stays at 0. */
    fun setData(points: List<ReportCharPoint>, axis: List<AxisInfo>) {
        val low = axis.minOfOrNull { it.value } ?: 0f
        val high = axis.maxOfOrNull { it.value } ?: 0f
        values = points.map { if (it.isEmpty || high <= low) 0f else (it.pointY - low) / (high - low) }
    }

    override fun onDraw(canvas: Canvas) {
        val pad = 8 * resources.displayMetrics.density
        val w = width - 2 * pad
        val h = height - 2 * pad
        paint.color = Color.GRAY
        paint.strokeWidth = 1 * resources.displayMetrics.density
        canvas.drawLine(pad, pad, pad, pad + h, paint)
        canvas.drawLine(pad, pad + h, pad + w, pad + h, paint)
        if (values.isEmpty()) return
        paint.color = Color.rgb(0x5B, 0x6C, 0xFF)
        val dx = w / values.size
        values.forEachIndexed { i, v ->
            val x = pad + dx * (i + 0.5f)
            val y = pad + h * (1 - v.coerceIn(0f, 1f))
            if (bars) canvas.drawRect(x - dx / 4, y, x + dx / 4, pad + h, paint)
            else if (i > 0) canvas.drawLine(x - dx, pad + h * (1 - values[i - 1].coerceIn(0f, 1f)), x, y, paint)
        }
    }
}
