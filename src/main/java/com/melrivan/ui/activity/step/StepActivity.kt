/*
 * Shows today's step count against the step target and a row of the last seven days, and starts
 * the step counting when the page opens. onResume refreshes both, so a target changed in
 * StepSetActivity shows on return. Stored days are fetched on the IO dispatcher by date string,
 * and any day with no row gets a zero entry, so the row always holds seven days.
 */
package com.melrivan.ui.activity.step

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.TimeUtils
import app.step.StepData
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityStepBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.StepEntity
import com.melrivan.ui.adapter.StepWeekAdapter
import com.melrivan.ui.base.ToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import time.Clock

/** Today's steps of the step goal, the last seven days, and the goal's settings; opening it starts the counting. */
class StepActivity : ToolbarActivity<BaseViewModel, ActivityStepBinding>() {

    private val adapter = StepWeekAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        StepData.start(this)
        binding.rvWeek.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWeek.adapter = adapter
        binding.tvStepSet.setOnClickListener { startActivity(Intent(this, StepSetActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once, so the count and the target are current each time
        // the page comes back.
        binding.tvSteps.text = getString(R.string.step_today_count, StepData.count, AppSettings.targetStep)
        lifecycleScope.launch {
            val now = Clock.now()
            // The days run oldest first, from 6 × 86,400,000 ms (six days) before now to now, each
            // keeping now's time of day; only their dates are used below.
            val days = (6 downTo 0).map { now - it * 86_400_000L }
            val stored = withContext(Dispatchers.IO) {
                // The rows are keyed by date so each of the seven days can be looked up directly.
                SQLDatabase.getInstance().stepDao().query(days.map { TimeUtils.format(it, "yyyy-MM-dd") }).associateBy { it.date }
            }
            adapter.setList(days.map {
                val date = TimeUtils.format(it, "yyyy-MM-dd")
                // A day with no stored row becomes an entry with 0 steps that starts at that day's
                // midnight.
                stored[date] ?: StepEntity(date, 0, TimeUtils.startOfDay(it))
            })
        }
    }

    companion object {
        enum class Mode { HOME }

        fun start(activity: AppCompatActivity, mode: Mode) {
            // The mode travels as its name, under the enum's class name as the key.
            activity.startActivity(Intent(activity, StepActivity::class.java).putExtra(Mode::class.java.name, mode.name))
        }
    }
}
