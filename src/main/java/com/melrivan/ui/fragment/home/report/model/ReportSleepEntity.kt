package com.melrivan.ui.fragment.home.report.model

/**
 * One day of a week or month report: the night that ended on [dayOfMonth] ([dayOfWeek], Calendar's
 * numbering), or [isEmpty] when none was stored. [duration] in milliseconds, [score] 0 to 100.
 */
data class ReportSleepEntity(
    val id: Long,
    val dayOfWeek: Int,
    val dayOfMonth: Int,
    val isEmpty: Boolean,
    val sleepStartTime: Long? = null,
    val sleepEndTime: Long? = null,
    val duration: Long? = null,
    val score: Int? = null,
)
