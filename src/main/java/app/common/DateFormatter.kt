package app.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Fields, times of day and text of timestamps, for the pushes, the sleep screens and the charts. */
object DateFormatter {

    /** Day pattern of the chart tips. */
    const val TIP_DATE_PATTERN = "MM/dd"

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    private fun cal(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    fun isSameDay(first: Long, second: Long): Boolean = TimeUtils.isSameDay(first, second)

    fun getHour(date: Date): Int = cal(date.time)[Calendar.HOUR_OF_DAY]
    fun getHour(time: Long): Int = cal(time)[Calendar.HOUR_OF_DAY]
    fun hourOf(date: Date): Int = getHour(date)
    fun getMinute(date: Date): Int = cal(date.time)[Calendar.MINUTE]
    fun minutesOf(time: Long): Int = cal(time)[Calendar.MINUTE]
    fun getSecond(time: Long): Int = cal(time)[Calendar.SECOND]
    fun secondsOf(time: Long): Int = getSecond(time)

    /** The time [hour]:[minute] on the day of [day]. */
    fun atTime(day: Long, hour: Int, minute: Int): Long = TimeUtils.millisAt(day, hour, minute)

    /** Today at [hour]:00. */
    fun timeAt(hour: Int): Long = TimeUtils.timeOf(hour, 0)

    /** Today at [hour]:[minute]. */
    fun getTimes(hour: Int, minute: Int): Long = TimeUtils.timeOf(hour, minute)

    /** The next time, from [now] on, that the clock shows [hour]:[minute]. */
    fun nextAlignedTime(now: Long, hour: Int, minute: Int): Long {
        val today = atTime(now, hour, minute)
        return if (today >= now) today else cal(today).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
    }

    /** Whether the time of day of [time] lies in [period] (from, to: times whose time of day counts), across midnight too. */
    fun isInPeriod(time: Long, period: Pair<Long, Long>): Boolean {
        val now = TimeUtils.getTimeOfDay(time)
        val from = TimeUtils.getTimeOfDay(period.first)
        val to = TimeUtils.getTimeOfDay(period.second)
        return if (from <= to) now in from until to else now >= from || now < to
    }

    fun elapsedMinutes(later: Long, earlier: Long): Long = TimeUnit.MILLISECONDS.toMinutes(later - earlier)
    fun diffBetween(later: Long, earlier: Long): Long = elapsedMinutes(later, earlier)

    /** Time with its seconds and milliseconds cleared. */
    fun roundToMinute(time: Long): Long = TimeUtils.normalizeTime(time)

    /** Whole years of age at [at] for someone born at [birth]. */
    fun ageBetween(birth: Date, at: Date): Int {
        val b = cal(birth.time)
        val a = cal(at.time)
        var age = a[Calendar.YEAR] - b[Calendar.YEAR]
        if (a[Calendar.MONTH] < b[Calendar.MONTH] || (a[Calendar.MONTH] == b[Calendar.MONTH] && a[Calendar.DAY_OF_MONTH] < b[Calendar.DAY_OF_MONTH])) age--
        return age.coerceAtLeast(0)
    }

    /** Hours and minutes of a duration. */
    fun splitHourMinute(duration: Long): Pair<Int, Int> {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        return Pair((minutes / 60).toInt(), (minutes % 60).toInt())
    }

    fun format(date: Date, pattern: String): String = TimeUtils.format(date, pattern)
    fun formatDate(time: Long, pattern: String): String = TimeUtils.format(time, pattern)
    fun formatHourMinute(time: Long): String = TimeUtils.format(time, "HH:mm")
    fun formatElapsed(duration: Long, daysLabel: String): String = TimeUtils.formatElapsed(duration, daysLabel)
    fun formatDuration(duration: Long, daysLabel: String): String = TimeUtils.formatElapsed(duration, daysLabel)

    private fun zone(offsetHours: Int): TimeZone =
        TimeZone.getTimeZone("GMT" + (if (offsetHours >= 0) "+" else "-") + Math.abs(offsetHours) + ":00")

    /** Hour of day of [time] in the zone [offsetHours] from GMT. */
    fun getHourOfDay(time: Long, offsetHours: Int): Int =
        Calendar.getInstance(zone(offsetHours)).apply { timeInMillis = time }[Calendar.HOUR_OF_DAY]

    /** Time of day of [time] in the zone [offsetHours] from GMT, "HH:mm" or "h:mm a". */
    fun formatTime(is24Hour: Boolean, time: Long, offsetHours: Int): String =
        SimpleDateFormat(if (is24Hour) "HH:mm" else "h:mm a", Locale.getDefault())
            .apply { timeZone = zone(offsetHours) }.format(Date(time))
}
