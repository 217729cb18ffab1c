package com.melrivan.ui.fragment.home.report

import date.DateHelper

import java.util.Calendar

import time.AppClock

class DateSelectCallback(private val fragment: ReportDayFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val reportDayFragment = fragment
        val longValue = (o as Number).toLong()
        reportDayFragment.selectedDate = longValue
        reportDayFragment.chartController.setBackTodayVisible(
            !DateHelper.isSameDay(AppClock.currentTimeMillis(), longValue)
        )
        val binding = reportDayFragment.binding
        if (binding != null) {
            val reportWeekView = binding.reportWeekView
            if (reportWeekView != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = longValue
                reportWeekView.viewBinding.calendarView.scrollToCalendar(
                    calendar.get(1),
                    calendar.get(2) + 1,
                    calendar.get(5),
                    true
                )
            }
        }
        reportDayFragment.queryReport(longValue)
        return
    }
}
