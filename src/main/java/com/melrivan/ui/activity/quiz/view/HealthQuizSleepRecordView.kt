/*
 * Reuses SleepRecordView unchanged for the health quiz screens, passing all three constructor
 * arguments straight through.
 */
package com.melrivan.ui.activity.quiz.view

import android.content.Context
import android.util.AttributeSet
import com.melrivan.ui.fragment.home.view.SleepRecordView

class HealthQuizSleepRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : SleepRecordView(context, attrs, defStyleAttr)
