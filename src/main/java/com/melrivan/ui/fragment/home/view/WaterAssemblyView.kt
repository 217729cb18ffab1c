package com.melrivan.ui.fragment.home.view

import analytics.EventLogger
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivan.databinding.LayoutWaterAssemblyBinding
import com.melrivan.ui.activity.water.WaterActivity
import com.melrivan.ui.viewmodel.WaterViewModel
import config.AppConfig
import ext.AppScope
import ext.onClick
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
        binding.tvWaterAmount.text = WaterConstants.defaultAmount.toString()
        binding.clWater.onClick {
            EventLogger.logEvent(StringDecoder.decode("", ""), false)
            WaterActivity
                .start(ActivityTracker.currentActivity() as AppCompatActivity, WaterActivity.Companion.Source.HOME)
        }
        val testSet = floatArrayOf(50f, 80f, 60f, 70f, 90f, 50f, 70f)
        binding.waterChart.values = testSet
        binding.waterChart.maxValue = 100f
        binding.waterChart.invalidate()
    }

    fun refresh(progress: Int) {
        binding.tvWaterAmount.text = "${progress * AppConfig.cupSize}${StringDecoder.decode("", "")}"
        AppScope.launch {
            WaterViewModel().apply {
                loadData()
                val list = mutableListOf<Float>()
                uiState.value?.records?.forEach {
                    list.add(it.amount)
                }
                withContext(Dispatchers.Main) {
                    binding.waterChart.values = list.toFloatArray()
                    binding.waterChart.maxValue = Math.max(list.maxOrNull() ?: AppConfig.waterGoal, AppConfig.waterGoal)
                    binding.waterChart.invalidate()
                }
            }
        }
    }

}
