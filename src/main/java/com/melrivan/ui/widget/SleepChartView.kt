package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.melrivan.db.entity.SleepClassifyEventEntity

/** The sleep stage chart of a night: the plain chart with its three stage labels written at the left. */
class SleepChartView(context: Context, attrs: AttributeSet?) : SimpleLineChart(context, attrs) {
    private var labels = listOf<String>()

    fun setLabels(deep: String, light: String, awake: String) { labels = listOf(awake, light, deep); invalidate() }

    /** Draws the night from [start] to [end]: each classify event's sleep confidence at its time. */
    fun setData(events: List<SleepClassifyEventEntity>, start: Long, end: Long) {
        values = events.filter { it.timestamp in start..end }.map { it.confidence / 100f }
    }

    fun configure(deep: String, light: String, awake: String) = setLabels(deep, light, awake)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = 12 * resources.displayMetrics.scaledDensity
        labels.forEachIndexed { i, s -> canvas.drawText(s, 0f, height * (i + 1) / (labels.size + 1f), paint) }
    }
}
