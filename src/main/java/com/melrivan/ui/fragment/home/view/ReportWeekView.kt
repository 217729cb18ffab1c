/*
 * Shows a month calendar that marks every day from the start time of the last stored sleep record
 * up to today, labelling each day with a sleep score. queryWeekReport reads the database on the IO
 * dispatcher, switches to the main thread to reset the calendar's range, then builds one marker
 * per day and hands the whole set to the calendar on the main thread. Day selections are passed on
 * as epoch milliseconds through calendarSelectCallback. While the range is reset, the select
 * listener is detached, so callbacks raised by the reset are not delivered.
 */
package com.melrivan.ui.fragment.home.view

import strings.StringDecoder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.common.TimeUtils
import time.Clock
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.CalendarView
import com.melrivan.databinding.LayoutReportWeekBinding
import com.melrivan.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Weekly report view
 */
class ReportWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = LayoutReportWeekBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the database instance is first fetched when queryWeekReport runs, not when the view
     * is inflated.
     */
    private val sleepDaoLazy = lazy { SQLDatabase.getInstance().sleepDao() }
    private val sleepDao
        get() = sleepDaoLazy.value

    /**
     * Holds the range start found by the last query; until a query finds records it is the
     * construction time.
     */
    var first: Long = Clock.now()

    var calendarSelectCallback: ((Long) -> Unit)? = null

    val listener = object : CalendarView.OnCalendarSelectListener {
        override fun onCalendarOutOfRange(calendar: Calendar?) {
        }

        override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            calendar?.run {
                // Only the selected day's timeInMillis reaches the callback; the isClick flag is
                // not passed on.
                calendarSelectCallback?.invoke(calendar.timeInMillis)
            }
        }
    }

    init {
        // Marks the current day before any query has set a range.
        binding.calendarView.updateCurrentDate(Clock.now())
        binding.calendarView.setOnCalendarSelectListener(listener)
    }

    private fun createCalendar(
        y: Int, m: Int, d: Int, text: String
    ): Calendar {
        val c = Calendar()
        c.year = y
        c.month = m
        c.day = d
        // The scheme text carries the day's score or the decoded fallback text; the scheme color
        // is fixed at 0.
        c.schemeColor = 0
        c.scheme = text
        return c
    }

    fun queryWeekReport(scope: LifecycleCoroutineScope) {
        scope.launch(Dispatchers.IO) {
            // With no records the method returns early, leaving the calendar's range and markers
            // unchanged.
            if (sleepDao.loadCount() <= 0) return@launch
            val datas = sleepDao.queryAll()
            // The last element returned by queryAll is taken as the earliest day of the range.
            first = datas.last().startTime
            val now = Clock.now()
            val cf: java.util.Calendar = java.util.Calendar.getInstance()
            cf.timeInMillis = first
            val startYear = cf.get(java.util.Calendar.YEAR)
            // java.util.Calendar months are zero-based, so 1 is added to match the calendar
            // library's 1-based months; the day loop subtracts it again.
            val startMonth = cf.get(java.util.Calendar.MONTH) + 1
            val startDayOfMonth = cf.get(java.util.Calendar.DAY_OF_MONTH)
            cf.timeInMillis = now
            val endYear = cf.get(java.util.Calendar.YEAR)
            val endMonth = cf.get(java.util.Calendar.MONTH) + 1
            val endDayOfMonth = cf.get(java.util.Calendar.DAY_OF_MONTH)
            withContext(Dispatchers.Main) {
                binding.calendarView.setOnCalendarSelectListener(null)
                binding.calendarView.updateCurrentDate(Clock.now())
                binding.calendarView.setRange(
                    startYear, startMonth, startDayOfMonth, endYear, endMonth, endDayOfMonth
                )
                binding.calendarView.scrollToCurrent(false)
                // Reattached in a post so it runs after the scroll and range updates queued on the
                // view.
                binding.calendarView.post { binding.calendarView.setOnCalendarSelectListener(listener) }
            }
            val map = LinkedHashMap<String, Calendar>()
            // Months are clipped only in the first and last years. For example, a start on the
            // 28th of month 11 and an end on the 3rd of month 1 of the next year walk days 28 to
            // 30 of month 11, all of month 12, then days 1 to 3 of month 1.
            for (year in startYear..endYear) {
                val start = if (year == startYear) {
                    startMonth
                } else {
                    1
                }
                val end = if (year == endYear) {
                    endMonth
                } else {
                    12
                }
                for (month in start..end) {
                    val startDay = if (year == startYear && month == startMonth) {
                        startDayOfMonth
                    } else {
                        1
                    }
                    val endDay = if (year == endYear && month == endMonth) {
                        endDayOfMonth
                    } else {
                        CalendarUtil.getMonthDaysCount(year, month)
                    }
                    for (day in startDay..endDay) {
                        val date: java.util.Calendar = java.util.Calendar.getInstance()
                        // Only year, month and day are set; the current time of day stays, and
                        // startOfDay and endOfDay widen it to the whole day.
                        date[year, month - 1] = day
                        val dataSource = sleepDao.queryLatestSleepDataByEndTime(
                            TimeUtils.startOfDay(date.timeInMillis),
                            TimeUtils.endOfDay(date.timeInMillis)
                        )
                        val calendar = createCalendar(
                            year,
                            month,
                            day,
                            dataSource?.run {
                                val events = sleepDao.querySleepClassifyEvent(id)
                                if (events.isNotEmpty()) {
                                    var score = 0
                                    events.forEach {
                                        score += it.confidence
                                    }
                                    // Integer average of the event confidences, truncated; for
                                    // example 80, 75 and 90 give 245 / 3 = 81.67, shown as 81.
                                    score = (score * 1.0f / events.size).toInt()
                                    "$score"
                                } else {
                                    StringDecoder.g("", "")
                                }
                            } ?: StringDecoder.g("", ""),
                        )
                        // Keyed by the calendar's string form; the LinkedHashMap keeps the days in
                        // loop order.
                        map[calendar.toString()] = calendar
                    }
                }
            }
            withContext(Dispatchers.Main) {
                binding.calendarView.setSchemeDate(map)
            }
        }
    }
}
