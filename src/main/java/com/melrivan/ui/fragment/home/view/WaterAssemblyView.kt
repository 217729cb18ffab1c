/*
 * A compound view for water intake. It shows a default amount and fixed placeholder bars until
 * refresh is called. A tap logs an analytics event and opens WaterActivity from ActivityTracker's
 * current activity, which must be an AppCompatActivity. refresh sets the text right away, then
 * loads records on the IO scope and redraws the chart on the main thread.
 */
package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivan.databinding.LayoutWaterAssemblyBinding
import com.melrivan.ui.activity.water.WaterActivity
import com.melrivan.ui.viewmodel.WaterViewModel
import app.data.AppConfig
import app.log.Analytics
import app.logging.CoroutineScopes
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracker.ActivityTracker
import strings.StringDecoder
import water.WaterConstants

class WaterAssemblyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attrs, def) {

    val binding: LayoutWaterAssemblyBinding

    init {
        binding = LayoutWaterAssemblyBinding.inflate(LayoutInflater.from(context), this, true)
        binding.valueText.text = WaterConstants.defaultAmount.toString()
        binding.root.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            WaterActivity
                .start(ActivityTracker.currentActivity() as AppCompatActivity, WaterActivity.Companion.Source.HOME)
        }
        // These fixed values stay on a 0–100 scale until refresh replaces them.
        val testSet = floatArrayOf(50f, 80f, 60f, 70f, 90f, 50f, 70f)
        binding.barChart.values = testSet
        binding.barChart.maxValue = 100f
        binding.barChart.invalidate()
    }

    fun refresh(progress: Int) {
        // For example, progress 3 with cupSize 250 shows "750" followed by the decoded suffix.
        binding.valueText.text = "${progress * AppConfig.cupSize}${StringDecoder.decode("", "")}"
        CoroutineScopes.ioScope.launch {
            WaterViewModel().apply {
                loadData()
                // If uiState or its records are null, the list stays empty, no bars are drawn and
                // the max falls back to waterGoal.
                val list = mutableListOf<Float>()
                uiState.value?.records?.forEach {
                    list.add(it.amount)
                }
                withContext(Dispatchers.Main) {
                    binding.barChart.values = list.toFloatArray()
                    // For example, with records 300 and 1800 and a goal of 2000 the max is 2000. A
                    // 2500 record would raise it to 2500.
                    binding.barChart.maxValue = Math.max(list.maxOrNull() ?: AppConfig.waterGoal, AppConfig.waterGoal)
                    binding.barChart.invalidate()
                }
            }
        }
    }

}
