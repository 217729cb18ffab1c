/*
 * Loads the latest sleep record whose end time falls between TimeUtils.startOfDay and
 * TimeUtils.endOfMorning of the target day, which is today when no timestamp is passed. It then
 * shows that record as a report on the main thread, and closes the activity whenever nothing
 * usable is found.
 */
package app.belredex

import time.Clock
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.activity.alarm.BelreDexPushActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import strings.StringDecoder
import app.common.TimeUtils

suspend fun queryReport(
    timeStamp:Long?,
    activity: BelreDexPushActivity,
) {
    //最近一次睡眠报告
    val sleepDao = SQLDatabase.getInstance().sleepDao()
    // With no timestamp, an empty sleep table closes the activity before any date query runs.
    if (timeStamp == null) {
        val hasAnyReport = sleepDao.loadCountAll() > 0
        if (!hasAnyReport) {
            activity.finish()
            return
        }
    }

    val targetDay = timeStamp ?: Clock.now()
    val startOfDayMs = TimeUtils.startOfDay(targetDay)
    val endOfMorningMs = TimeUtils.endOfMorning(targetDay)

    val sleepBean =
        sleepDao.queryLatestSleepDataByEndTime(
            startOfDayMs,
            endOfMorningMs
        )


    val sleepBeanShort =
        sleepDao.queryLatestSleepDataByEndTimeShort(
            startOfDayMs,
            endOfMorningMs
        )
    Logger.log(StringDecoder.decode("", "") + sleepBeanShort)

    if (sleepBean == null && sleepBeanShort == null) {
        //没睡眠报告
        activity.finish()
        return
    }

    val classifyEvents = if (sleepBean != null) {
        sleepDao.querySleepClassifyEvent(sleepBean.id)
    } else null

    // Only the full record is shown, so a match found only by the short query, or a full record
    // without classify events, still closes the activity.
    if (classifyEvents.isNullOrEmpty() || sleepBean == null) {
        //没睡眠报告
        activity.finish()
        return
    }

    withContext(Dispatchers.Main) {
        showReport(
            activity,
            targetDay,
            sleepBean,
            classifyEvents,
        )
    }

}
