package com.melrivan.ui.fragment.home.report.model

/** One day of the sound chart of a week or month report: the night's average decibels, or [isEmpty]. */
data class ReportDbEntity(
    val dayOfMonth: Int,
    val isEmpty: Boolean,
    val averageDb: Int = 0,
    val sleepStartTime: Long? = null,
)
