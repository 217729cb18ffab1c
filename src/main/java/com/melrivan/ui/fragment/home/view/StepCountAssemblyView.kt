/*
 * Shows the current step count and, on a debounced click, logs an analytics event and opens
 * StepActivity in HOME mode from the top tracked activity.
 */
package com.melrivan.ui.fragment.home.view

import strings.StringDecoder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.Analytics
import app.logging.setDebouncedClickListener
import app.step.StepData
import tracker.ActivityTracker
import com.melrivan.databinding.LayoutStepAssemblyBinding
import com.melrivan.ui.activity.step.StepActivity

class StepCountAssemblyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutStepAssemblyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Read once at construction, so later changes to StepData.count are not shown.
        binding.tvCount.text = StepData.count.toString()
        binding.root.setDebouncedClickListener {
            Analytics.report(StringDecoder.g("", ""), false)
            val activity = ActivityTracker.getTopActivity()
            // Casts the tracked top activity to AppCompatActivity, so a different type there
            // throws ClassCastException.
            StepActivity.start(activity as AppCompatActivity, StepActivity.Companion.Mode.HOME)
        }
    }
}
