/*
 * Fills the report screen's binding from one sleep record. The chart gets its three labels and the
 * classify events sorted by timestamp, and the text views get the start and end times. It then
 * posts BelreDexEvent(false) on the shared event bus. Once the binding is filled, it clears the
 * pending-report setting and returns the binding.
 */
package app.belredex

import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.NotifyReportNormalActBinding
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.activity.alarm.BelreDexPushActivity
import settings.AppSettings
import app.common.TimeUtils
import events.BelreDexEvent
import strings.StringDecoder

fun showData(
    classifyEvents:List<SleepClassifyEventEntity>,
    activity: BelreDexPushActivity,
    sleepBean: SleepEntity,

    ):NotifyReportNormalActBinding{
    // Sorting builds a new list so the chart receives events in time order, and the caller's list
    // stays as it was.
    val sortedClassifyEvents =
        classifyEvents.sortedWith(
            SleepClassifyEventComparator()
        )

    classifyEvents
            .forEach {
                it.confidence
            }
    classifyEvents.size

    return activity.binding.apply {

        sleepChart.setLabels(
            StringDecoder.decode("",""),
            StringDecoder.decode("",""),
            StringDecoder.decode("","")
        )

        sleepChart.setData(sortedClassifyEvents,sleepBean.startTime,sleepBean.endTime)

        tvStartDesc.text = activity.getString(
            R.string.blood_pressure_Sleep_Content26,
            BelreDexPushActivity.formatTime(activity,sleepBean.startTime)
        )

        tvEndDesc.text = activity.getString(
            R.string.blood_pressure_Sleep_Content27,
            TimeUtils.format(sleepBean.endTime)
        )



        // Negative spans are clamped to zero. For example, 27,000,000 ms gives hour 7 (25,200,000
        // ms) and minute 30 from the 1,800,000 ms remainder.
        val duration =
            (sleepBean.endTime - sleepBean.startTime).coerceAtLeast(0L)
        val hour =
            duration / 3600000
        val minute =
            duration % 3600000 / 60000

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(
            BelreDexEvent::class.java.name, BelreDexEvent(false)


        )

        tvStartTime.text = TimeUtils.format(sleepBean.startTime)
        tvEndTime.text = TimeUtils.format(sleepBean.endTime)




    }.also {
        AppSettings.setReportPending( false)
    }
}
