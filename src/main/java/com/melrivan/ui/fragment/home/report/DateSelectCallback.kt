/*
 * Handles a day picked in the date picker. It stores the day as the fragment's selected date and
 * tells the chart controller whether that day differs from today. It then scrolls the week
 * calendar to the day, when a binding and week view exist, and reloads the report for it.
 */
package com.melrivan.ui.fragment.home.report

import app.common.DateFormatter as DateHelper

import java.util.Calendar

import time.Clock as AppClock

class DateSelectCallback(private val fragment: ReportDayFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Throws if the argument is null or not a Number; the picker in ReportDayFragment passes
        // epoch millis.
        val longValue = (o as Number).toLong()
        fragment.selectedDate = longValue
        fragment.chartController.onSwitchChanged(
            !DateHelper.isSameDay(AppClock.currentTimeMillis(), longValue)
        )
        val binding = fragment.binding
        if (binding != null) {
            val reportWeekView = binding.weekView
            if (reportWeekView != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = longValue
                // Calendar months are zero-based, so one is added: a March date gives 2 and is
                // passed as 3.
                reportWeekView.binding.calendarView.scrollToCalendar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    true
                )
            }
        }
        fragment.queryReport(longValue)
        return
    }
}
