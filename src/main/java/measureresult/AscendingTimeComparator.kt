/*
 * Compares the time fields only; equal times give 0.
 */
package measureresult

import com.melrivan.model.NoticeTime

/** Reminder times, earliest first. */
class AscendingTimeComparator : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int = a.time.compareTo(b.time)
}
