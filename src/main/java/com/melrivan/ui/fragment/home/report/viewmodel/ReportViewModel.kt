package com.melrivan.ui.fragment.home.report.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.TimeUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepDao
import com.melrivan.ui.fragment.home.report.model.ReportDbEntity
import com.melrivan.ui.fragment.home.report.model.ReportSleepEntity
import java.util.Calendar

/**
 * The week and month reports' data for the range [startTime]..[endTime]: one entry a day
 * ([ReportLiveData.sleepData], with whether nights are stored before and after the range) and each
 * day's average snore volume ([ReportLiveData.dbData]). With no night stored at all, the loaders show
 * the code's own sample week or month instead ([isWeekSample], [isMonthSample]).
 */
class ReportViewModel : BaseViewModel() {

    class ReportLiveData {
        val sleepData = MutableLiveData<Triple<MutableList<ReportSleepEntity>, Boolean, Boolean>>()
        val dbData = MutableLiveData<MutableList<ReportDbEntity>?>()
    }

    val liveData = ReportLiveData()

    var startTime = 0L
    var endTime = 0L
    var isWeekSample = false
    var isMonthSample = false

    /** The days on show; empty when no night lies in the range. */
    var sleepEntities: MutableList<ReportSleepEntity> = mutableListOf()
        private set

    val currentWeekTime: Long get() = startTime
    val currentMonthTime: Long get() = startTime

    fun sleepDao(): SleepDao = SQLDatabase.getInstance().sleepDao()

    fun setList(list: MutableList<ReportSleepEntity>) {
        sleepEntities = list
    }

    suspend fun loadData(start: Long, end: Long) {
        LoadWeekDataCoroutine(this, start, end)()
    }

    suspend fun loadMonthDataCoroutine(start: Long, end: Long) {
        LoadMonthDataCoroutine(this, start, end)()
    }

    /** Whether nights are stored before [time] (the range's start) or after it (the range's end). */
    suspend fun snapshotFor(time: Long): Boolean =
        if (time <= startTime) sleepDao().hasPrevCount(time) > 0 else sleepDao().hasNextCount(time) > 0

    /** One entry a day from [from] to the range's end (none when no night lies in it), and the arrows' states. */
    suspend fun buildSnapshot(hasPrev: Boolean, hasNext: Boolean, from: Long): Triple<MutableList<ReportSleepEntity>, Boolean, Boolean> {
        val dao = sleepDao()
        val days = mutableListOf<ReportSleepEntity>()
        val day = Calendar.getInstance().apply { timeInMillis = from }
        while (day.timeInMillis <= endTime) {
            val dayOfWeek = day[Calendar.DAY_OF_WEEK]
            val dayOfMonth = day[Calendar.DAY_OF_MONTH]
            val night = dao.queryLatestSleepDataByEndTime(TimeUtils.startOfDay(day.timeInMillis), TimeUtils.endOfDay(day.timeInMillis))
            days += if (night == null) {
                ReportSleepEntity(0, dayOfWeek, dayOfMonth, true)
            } else {
                val events = dao.querySleepClassifyEvent(night.id)
                val score = if (events.isEmpty()) null else events.map { it.confidence }.average().toInt()
                ReportSleepEntity(night.id, dayOfWeek, dayOfMonth, false, night.startTime, night.endTime, night.endTime - night.startTime, score)
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return Triple(if (days.all { it.isEmpty }) mutableListOf() else days, hasPrev, hasNext)
    }

    /** Each day's average snore volume over its night's recordings; a sample night has none stored. */
    suspend fun processList(list: MutableList<ReportSleepEntity>, sample: Boolean): MutableList<ReportDbEntity> =
        list.map { day ->
            if (day.isEmpty) return@map ReportDbEntity(day.dayOfMonth, true)
            val volumes = if (sample) emptyList() else SQLDatabase.getInstance().pelbeNorDao()
                .queryPelbeNorFileWithSleepId(day.id).orEmpty()
                .flatMap { SQLDatabase.getInstance().pelbeNorDao().queryPelbeNorVolume(it.id ?: 0L) }
            ReportDbEntity(day.dayOfMonth, false, if (volumes.isEmpty()) 0 else volumes.map { it.volume }.average().toInt(), day.sleepStartTime)
        }.toMutableList()
}
