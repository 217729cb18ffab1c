package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A sleep report chart drawn as the plain [SimpleLineChart]. */
class SleepChartVerticalView(context: Context, attrs: AttributeSet?) : SimpleLineChart(context, attrs)
