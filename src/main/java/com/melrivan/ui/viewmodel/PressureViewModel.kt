package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.TimeUtils
import chart.ChartEntry
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.model.PressureBean
import health.BloodPressureHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder
import java.util.Calendar

/**
 * The measurement guide, the pressure result page and the blood-pressure record page: the month's
 * readings ([beanList]), their latest, highest, lowest and average values ([entitiesByKey] by [Keys])
 * and the chart's bars ([chartEntries]); PressureLoadCoroutine's loadData fills them.
 */
class PressureViewModel : BaseViewModel() {

    val emptyFlag = MutableLiveData<Boolean>()
    val beanList = MutableLiveData<List<PressureBean>>()
    val entitiesByKey = MutableLiveData<HashMap<Int, BloodPressureEntity?>>()
    val chartEntries = MutableLiveData<List<ChartEntry>>()

    enum class Keys(val value: Int, val titleRes: Int) {
        LATEST(0, R.string.measure_range_latest), MAX(1, R.string.measure_range_highest),
        MIN(2, R.string.measure_range_lowest), AVERAGE(3, R.string.measure_range_average)
    }

    /** Loads the month's readings (the first [count] when it isn't -1). */
    fun refresh(count: Int = -1) {
        viewModelScope.launch(Dispatchers.IO) { loadData(count, false, false) }
    }

    /** The chart's bars: the last ten of the month's readings (of the first [count] when it isn't -1), oldest first, from diastole to systole in their level's colour. */
    suspend fun buildChartEntries(isCustomDate: Boolean, isFilterDate: Boolean, count: Int): List<ChartEntry> {
        val from = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        val dao = SQLDatabase.getInstance().bloodPressureDao()
        val list = if (count != -1) dao.queryGreaterThanByEffective(from, count) else dao.queryGreaterThanByEffective(from)
        return list.take(10).map {
            val (level, color) = BloodPressureHelper.classify(it)
            ChartEntry(it.contract.toFloat(), it.diastole.toFloat(), color, color,
                TimeUtils.formatTime(it.addTimeStamp, StringDecoder.decode("", "")), BloodPressureHelper.levelText(Ktx.app, level))
        }.reversed()
    }
}
