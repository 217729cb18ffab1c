/*
 * Shows a lifestyle card with step, water and sleep tiles, each of which opens its own screen when
 * tapped. The binding is inflated lazily on first access inside init and added to fill the width
 * and wrap its content. Tile values are read once, at construction, from Defaults and AppSettings
 * and are not refreshed afterwards. AttachObserver only forwards each lifecycle callback to the
 * default implementation.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.TimeUtils
import data.Defaults
import settings.AppSettings
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutHealthyLifestyleBinding
import com.melrivan.ui.viewmodel.HealthViewModel

class HealthStyleCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    var fragmentManager: FragmentManager? = null

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated without a parent; layout params are supplied instead when the root is added in
     * init.
     */
    private val bindingLazy = lazy {
        LayoutHealthyLifestyleBinding.inflate(LayoutInflater.from(context))
    }

    private val binding: LayoutHealthyLifestyleBinding
        get() = bindingLazy.value
    private val viewModel: HealthViewModel

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        addView(binding.root, ViewGroup.LayoutParams(-1, -2))

        binding.clStep.setOnClickListener {
            StepTrackerActivity.open(context)
        }

        binding.clWater.setOnClickListener {
            open_water_tracker(context)
        }

        binding.clSleep.setOnClickListener {
            SleepBedtimeActivity.open(context)
        }
        // The litres string is formatted with an empty argument, so no amount is inserted.
        binding.tvWater.text =
            context.getString(R.string.blood_pressure_Liters, "")
        binding.tvStepValue.let { textView ->
            textView.text = (Defaults.stepCount).toString()
        }
        // The sleep value is written only when it is positive; otherwise the layout's default text
        // stays.
        if (AppSettings.sleepTime > 0) {
            binding.tvSleepValue.text =
                TimeUtils.format(AppSettings.sleepTime)
        }

        viewModel = HealthViewModel()
    }


    /**
     * Every callback only calls the default implementation, so registering this observer changes
     * no behaviour.
     */
    class AttachObserver : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

    }
}
