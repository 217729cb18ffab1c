package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.TimeUtils
import app.data.RecordStatusHolder
import chart.ChartEntry
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.model.DataType
import com.melrivan.ui.adapter.HeartRateRecordAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder
import java.util.Calendar
import java.util.TreeSet

/** The heart-rate record page: the month's readings, their summaries and the chart (HeartRateLoadCoroutine fills [state]). */
class HeartRateRecordModel : BaseViewModel() {

    val state = MutableLiveData<HeartRateState>()

    /** The history page: the statuses that have readings, and every reading in the chosen status. */
    val history = MutableLiveData<Pair<TreeSet<RecordStatusHolder.RecordStatus>, List<HeartRateRecordAdapter.HeartRateItem>>>()

    /** The four summaries of the page: the latest, highest and lowest rate and the average; [id] is kept in AppSettings.selectedPeriod. */
    enum class Period(val id: Int, val labelRes: Int) {
        DAY(0, R.string.measure_range_latest), WEEK(1, R.string.measure_range_highest),
        MONTH(2, R.string.measure_range_lowest), YEAR(3, R.string.measure_range_average)
    }

    data class HeartRateState(
        val hasData: Boolean,
        val dayRecord: HeartRateEntity?,
        val weekRecord: HeartRateEntity?,
        val monthRecord: HeartRateEntity?,
        val yearValue: Int,
        val statusList: TreeSet<RecordStatusHolder.RecordStatus>,
        val summary: List<HeartRateRecordAdapter.HeartRateItem>,
        val chartEntries: List<ChartEntry>
    )

    /** Loads the readings of the month in [status] (all when null); the list shows the first ten. */
    fun load(status: RecordStatusHolder.RecordStatus?, showAd: Boolean, refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            HeartRateLoadCoroutine(R.string.blood_pressure_More, this@HeartRateRecordModel, status, 10, showAd, refresh).invoke()
        }
    }

    /** The chart's bars: the last [count] of the month's readings in [status] (all when null), oldest first, in their level's colour. */
    suspend fun loadChartEntries(status: RecordStatusHolder.RecordStatus?, count: Int, showAd: Boolean, refresh: Boolean): List<ChartEntry> {
        val from = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        return SQLDatabase.getInstance().heartRateDao().queryGreaterThanByEffective(from)
            .filter { status == null || status.code == it.bmpStatus }.take(count).map {
                val color = RecordStatusHolder.getLevel(it.bmpStatus, it.bmpValue)?.color ?: 0
                ChartEntry(it.bmpValue.toFloat(), color, color, TimeUtils.formatTime(it.addTimeStamp, StringDecoder.decode("", "")))
            }.reversed()
    }

    /** Fills [history] with every stored reading in [status] (all when null), newest first. */
    fun loadHistory(status: RecordStatusHolder.RecordStatus?) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.getInstance().heartRateDao().queryAllEffective()
            val statuses = TreeSet<RecordStatusHolder.RecordStatus>()
            list.forEach { entity -> RecordStatusHolder.RecordStatus.values().find { it.code == entity.bmpStatus }?.let { statuses.add(it) } }
            history.postValue(statuses to list.filter { status == null || status.code == it.bmpStatus }
                .map { HeartRateRecordAdapter.HeartRateItem(DataType.Data, it) })
        }
    }

    suspend fun findRecord(id: Long): HeartRateEntity? = SQLDatabase.getInstance().heartRateDao().queryByCidEffective(id).firstOrNull()
}
