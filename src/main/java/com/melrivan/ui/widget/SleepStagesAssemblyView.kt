package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melrivan.databinding.LayoutSleepStagesBinding

/** The sleep stages card of the day report; [refreshView] redraws it when the report is shown. */
class SleepStagesAssemblyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var startReportView = false
    var requestAudioPermission = false
    var viewPosted = false
    val viewBinding = LayoutSleepStagesBinding.inflate(LayoutInflater.from(context), this, true)

    init { orientation = VERTICAL }

    fun refreshView() = invalidate()
}
