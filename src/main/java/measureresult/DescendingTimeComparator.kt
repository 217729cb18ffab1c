/*
 * Swaps the operands of the ascending order; equal times give 0.
 */
package measureresult

import com.melrivan.model.NoticeTime

/** Reminder times, latest first. */
class DescendingTimeComparator : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int = b.time.compareTo(a.time)
}
