package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import com.melrivan.model.PressureBean
import com.tencent.mmkv.MMKV
import events.RecordsChangedEvent
import health.BloodPressureHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder

/**
 * Blood-pressure records: the history list ([historyData], each record classified by its level) and
 * saving a record ([insert]), which marks the day's measurement and tells the pages that show records.
 */
class PressureModel : BaseViewModel() {

    val historyData = MutableLiveData<List<PressureBean>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val savedData = MutableLiveData<BloodPressureEntity?>()

    fun loadData() {
        loadingLiveData.value = true
        viewModelScope.launch {
            val records = withContext(Dispatchers.IO) { SQLDatabase.getInstance().bloodPressureDao().queryAllEffective() }
            records.forEach {
                val levelAndColor = BloodPressureHelper.classify(it)
                it.level = levelAndColor.first
                it.color = levelAndColor.second
            }
            historyData.value = records.map { PressureBean(it) }
            loadingLiveData.value = false
        }
    }

    fun refresh() = loadData()

    suspend fun insert(entity: BloodPressureEntity) {
        val ids = withContext(Dispatchers.IO) {
            SQLDatabase.getInstance().clockDao()
                .insertOrUpdateRemindMark(ClockEntity(ClockType.BLOOD_PRESSURE_TRACK, System.currentTimeMillis()))
            SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(entity)
        }
        ApplicationScopeViewModelProvider.eventBusCore.post(RecordsChangedEvent::class.java.name, RecordsChangedEvent())
        savedData.value = if (ids.isNotEmpty()) entity else null
    }

    /** How many times the explanation of [level] was shown: the result page shows the next one each time. */
    fun levelIndex(level: BloodPressureHelper.Level): Int =
        MMKV.defaultMMKV().decodeInt(StringDecoder.decode("", "") + level.code, 0)
}
