package measureresult

import com.melrivan.model.NoticeTime

/** The reminders already passed today, earliest first. */
class JsonValidator : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int = a.time.compareTo(b.time)
}
