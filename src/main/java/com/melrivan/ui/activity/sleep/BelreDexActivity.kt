/*
 * Shows a sleep report screen. On open it clears the pending report time, then, in a coroutine
 * tied to the activity lifecycle, loads the first report row and its sleep-classify events. When
 * both exist, it fills the chart, the start, end and duration texts and an average-confidence
 * quality figure, and clears the new-report flag. When there is no report or no events, the empty
 * layout is passed to c_2.l and the report scroll view is not made visible.
 */
package com.melrivan.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.c_2
import androidx.lifecycle.lifecycleScope

import com.appsky.melrivan.sleeptracker.R
import app.common.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityBelreDexBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepDao
import com.melrivan.ui.base.ToolbarActivity

import kotlin.math.max

import kotlinx.coroutines.launch

import settings.AppSettings
import events.BelreDexEvent
import strings.StringDecoder

class BelreDexActivity :
    ToolbarActivity<BaseViewModel, ActivityBelreDexBinding>() {

    /**
     * The DAO is resolved from the database singleton on first use, which happens inside the
     * coroutine rather than when the activity is built.
     */
    private val sleepDaoLazy = lazy(SleepDaoProvider)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BelreDexActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reset to -1 before anything loads, so the pending marker is cleared even when no report
        // is found.
        AppSettings.setPendingReportTime(-1L)

        val title = getString(R.string.blood_pressure_Sleep_Content21)

        setToolbarTitle(title)

        lifecycleScope.launch {
            // Only the first row that queryReport returns is shown; an empty result takes the
            // empty-layout path.
            val sleep = sleepDaoLazy.value.queryReport().firstOrNull()
            if (sleep == null) {
                c_2.l("", "", dataBinding.emptyLayout, 0)
                return@launch
            }

            val sleepClassifyEvents =
                sleepDaoLazy.value.querySleepClassifyEvent(sleep.id)

            if (sleepClassifyEvents.isNotEmpty()) {
                // Sorted by timestamp for the chart; the average below uses the unsorted list,
                // which gives the same mean.
                val events = sleepClassifyEvents.sortedBy { it.timestamp }

                // Quality is the mean confidence. For example, confidences 80, 90 and 70 give
                // 80.0, which toInt later shows as 80 (fractions are truncated).
                val sleepQuality = sleepClassifyEvents.map { it.confidence }.average().toFloat()

                dataBinding.let {
                    it.sleepChart.configure(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    it.sleepChart.setData(events, sleep.startTime, sleep.endTime)
                    it.startTime.text = getString(
                        R.string.blood_pressure_Sleep_Content26,
                        formatTime(sleep.startTime)
                    )
                    it.endTime.text = getString(
                        R.string.blood_pressure_Sleep_Content27,
                        formatTime(sleep.endTime)
                    )
                    it.sleepDate.text = TimeUtils.millis2String(sleep.startTime, StringDecoder.decode("", ""))

                    // Clamped at zero, so an end time earlier than the start shows 0 hours and 0
                    // minutes instead of negative values.
                    val ms = max(0L, sleep.endTime - sleep.startTime)

                    BelreDexEvent(false).also {
                        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                            .e(BelreDexEvent::class.java.name, it)
                    }

                    // Example: ms = 27,900,000 gives hours = 7, and minutes = (27,900,000 %
                    // 3,600,000) / 60,000 = 2,700,000 / 60,000 = 45.
                    val hours = ms / (60 * 60 * 1000)
                    val minutes = (ms % (60 * 60 * 1000)) / (60 * 1000)

                    it.sleepDuration.text = getString(
                        R.string.blood_pressure_Sleep_Content49,
                        hours.toString(), minutes.toString()
                    )
                    it.sleepTime.text = formatTime(sleep.startTime)
                    it.wakeupTime.text = formatTime(sleep.endTime)
                    it.sleepDurationAlt.text =
                        String.format(StringDecoder.decode("", ""), hours, minutes)
                    it.sleepQuality.text = sleepQuality.toInt().toString()
                    // Made visible only here, after every field has been filled.
                    it.reportScroll.visibility = View.VISIBLE
                }

                // Cleared only on the success path, so the flag stays set when the report has no
                // events.
                AppSettings.setHasNewReport(false)

            } else {
                c_2.l("", "", dataBinding.emptyLayout, 0)
            }
        }
    }

    private fun formatTime(time: Long): String {
        return TimeUtils.format(time)
    }

    override fun getStatusBarColor() = R.color.c1_1_start


    /**
     * Function object handed to lazy; it returns the sleep DAO of the database singleton.
     */
    private object SleepDaoProvider : () -> SleepDao {
        override fun invoke(): SleepDao {
            return SQLDatabase.getInstance().sleepDao()
        }
    }
}
