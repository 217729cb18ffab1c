package com.melrivan.chart

import android.content.Context
import android.util.AttributeSet
import com.melrivan.ui.widget.SimpleLineChart

/** A report chart of the month: axes and the month's values as a line. */
class LineChartView(context: Context, attrs: AttributeSet?) : SimpleLineChart(context, attrs) {
    override var bars = false
}
