package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import com.melrivan.ui.widget.SimpleLineChart

/** The bar chart of the home chart cards: axes and one bar per value. */
class WaterBarChartView(context: Context, attrs: AttributeSet?) : SimpleLineChart(context, attrs) {
    override var bars = true
}
