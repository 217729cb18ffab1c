package app.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Calendar arithmetic on millisecond timestamps in the device's time zone: day boundaries,
 * fields of a time, times of day and the formatting of dates and durations.
 */
object TimeUtils {

    /** Month pattern of the monthly report title. */
    const val DATE_PATTERN = "yyyy/MM"
    /** Day pattern of the weekly report range. */
    const val DATE_FORMAT = "MM/dd"

    private val DAY = TimeUnit.DAYS.toMillis(1)

    private fun cal(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = cal(first)
        val b = cal(second)
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }

    /** Whether [now] is less than a day after [last]. */
    fun isWithinPeriod(last: Long, now: Long): Boolean = now >= last && now - last < DAY

    fun isBefore(first: Long, second: Long): Boolean = first < second

    fun startOfDay(time: Long): Long = cal(time).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun startOfDay(date: Date): Long = startOfDay(date.time)

    /** The last millisecond of the day of [time] (days are 23 or 25 hours long where the clock changes). */
    fun endOfDay(time: Long): Long = cal(startOfDay(time)).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1

    /** Noon of the day of [time]: a night's sleep ends before it. */
    fun endOfMorning(time: Long): Long = millisAt(time, 12, 0)

    /** The time [hour]:[minute] on the day of [day]. */
    fun millisAt(day: Long, hour: Int, minute: Int): Long = cal(day).apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun getTimeOfDay(day: Long, hour: Int, minute: Int): Long = millisAt(day, hour, minute)

    /** Today at [hour]:[minute]. */
    fun timeOf(hour: Int, minute: Int): Long = millisAt(System.currentTimeMillis(), hour, minute)

    /** Milliseconds since the start of the day of [time]. */
    fun getTimeOfDay(time: Long): Long = time - startOfDay(time)
    fun timeOfDay(time: Long): Long = getTimeOfDay(time)
    fun dayOf(time: Long): Long = getTimeOfDay(time)

    /** The time of day [hhmm] ("HH:mm", read on the day starting at [dayStart]) on the day of [day]. */
    fun elapsedInDay(day: Long, dayStart: Long, hhmm: String): Long {
        val parts = hhmm.split(":")
        return millisAt(day, parts.getOrNull(0)?.toIntOrNull() ?: 0, parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }

    fun hourOf(date: Date): Int = cal(date.time)[Calendar.HOUR_OF_DAY]
    fun hourOf(time: Long): Int = cal(time)[Calendar.HOUR_OF_DAY]
    fun getHour(date: Date): Int = hourOf(date)
    fun minuteOf(time: Long): Int = cal(time)[Calendar.MINUTE]
    fun getMinute(time: Long): Int = minuteOf(time)
    fun minuteOfDay(date: Date): Int = cal(date.time).let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
    fun minuteOfDay(time: Long): Int = minuteOfDay(Date(time))
    fun dateOfYear(date: Date): Int = cal(date.time)[Calendar.DAY_OF_YEAR]
    fun dateOfYear(time: Long): Int = dateOfYear(Date(time))

    /** Day of the week, Monday 1 to Sunday 7. */
    fun dayOfWeek(time: Long): Int = (cal(time)[Calendar.DAY_OF_WEEK] + 5) % 7 + 1

    /** Whole calendar days from the day of [earlier] to the day of [later]. */
    fun daysBetween(later: Long, earlier: Long): Int =
        Math.round((startOfDay(later) - startOfDay(earlier)).toDouble() / DAY).toInt()

    /** Whole [unit]s from [earlier] to [later]. */
    fun diffIn(later: Long, earlier: Long, unit: Long): Long = (later - earlier) / unit

    /** Whole minutes from now until [time] (negative once it has passed). */
    fun delayMinutes(time: Long): Long = TimeUnit.MILLISECONDS.toMinutes(time - System.currentTimeMillis())

    /** The time with its seconds and milliseconds cleared. */
    fun normalizeTime(time: Long): Long = time - time % TimeUnit.MINUTES.toMillis(1)

    /** [time] moved one unit of the Calendar [field] back ([isPrevious]) or on. */
    fun shiftMonths(field: Int, timeMillis: Long, isPrevious: Boolean): Long =
        cal(timeMillis).apply { add(field, if (isPrevious) -1 else 1) }.timeInMillis

    fun shiftWeeks(field: Int, time: Long, isPrevious: Boolean): Long = shiftMonths(field, time, isPrevious)

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    fun format(time: Long, pattern: String): String = format(Date(time), pattern)
    fun format(time: Long): String = format(time, "HH:mm")
    fun formatDate(date: Date, pattern: String): String = format(date, pattern)
    fun formatDate(date: Date): String = format(date, "EEE")
    fun formatTime(time: Long, pattern: String): String = format(time, pattern)
    fun formatTime(time: Long): String = format(time, "HH:mm")
    fun formatTimestamp(time: Long, pattern: String): String = format(time, pattern)
    fun formatTimestamp(time: Long): String = format(time, "yyyy-MM-dd HH:mm")
    fun formatDateTime(time: Long): String = formatTimestamp(time)
    fun formatTimeOfDay(time: Long): String = format(time)
    fun formatClockTime(time: Long): String = format(time)
    fun millis2String(time: Long, pattern: String): String = format(time, pattern)

    /** A past duration: whole days with [daysLabel] from one day on, else hours and minutes ("H:mm"). */
    fun formatElapsed(duration: Long, daysLabel: String): String {
        val days = duration / DAY
        if (days >= 1) return "$days$daysLabel"
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration.coerceAtLeast(0))
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60)
    }

    fun formatDuration(duration: Long, daysLabel: String): String = formatElapsed(duration, daysLabel)

    /** A playing time as "mm:ss". */
    fun formatDuration(duration: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration.coerceAtLeast(0))
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }
}
