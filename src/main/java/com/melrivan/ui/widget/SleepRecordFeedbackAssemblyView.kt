package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The list of recorded sounds of a night on the feedback screen, which gives it its adapter. */
class SleepRecordFeedbackAssemblyView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var startTime = 0L

    init { layoutManager = LinearLayoutManager(context) }
}
