package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The sleep stages card of the day report; [refreshView] redraws it when the report is shown. */
class SleepStagesAssemblyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var startReportView = false
    var requestAudioPermission = false

    init { orientation = VERTICAL }

    fun refreshView() = invalidate()
}
