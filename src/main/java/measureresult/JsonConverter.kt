package measureresult

import app.common.TimeUtils
import com.melrivan.model.NoticeTime

/** The reminders shown on the result page, by their time of day. */
class JsonConverter : Comparator<NoticeTime> {
    override fun compare(a: NoticeTime, b: NoticeTime): Int =
        TimeUtils.minuteOfDay(a.time).compareTo(TimeUtils.minuteOfDay(b.time))
}
