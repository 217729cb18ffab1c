package com.melrivan.ui.viewmodel

import strings.StringDecoder
import ads.AdManager
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.model.DataType
import com.melrivan.model.PressureBean
import java.util.Calendar
import app.data.PressureLevelClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.Clock

internal suspend fun PressureViewModel.loadData(uid: Int, isCustomDate: Boolean, isFilterDate: Boolean) {
    val currentCalendar = Calendar.getInstance()
    // Only records from the last month are loaded
    currentCalendar.add(Calendar.MONTH, -1)
    val timestamp = currentCalendar.timeInMillis
    val list = if (uid != -1) {
        SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(timestamp, uid)
    } else {
        SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(timestamp)
    }
    withContext(Dispatchers.Main) { emptyFlag.value = list.isNullOrEmpty() }
    val beans = ArrayList<PressureBean>()
    var latest: BloodPressureEntity? = null
    var min: BloodPressureEntity? = null
    var max: BloodPressureEntity? = null
    var avg: BloodPressureEntity? = BloodPressureEntity(Clock.now(), 0L, 0, 0, 0, 0L)
    var nativeAdPosition = 0
    list.forEachIndexed { index, item ->
        if (index == 0) {
            latest = item.copy()
        }
        val levelAndColor = PressureLevelClassifier.classify(item)
        item.level = levelAndColor.first
        item.color = levelAndColor.second
        if (index < 10) {
            beans.add(PressureBean(item))
            // Native ad slot after the first record and after every third one
            if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {
                if (index == 0) {
                    beans.add(PressureBean(++nativeAdPosition))
                } else {
                    if (index % 3 == 0) {
                        beans.add(PressureBean(++nativeAdPosition))
                    }
                }
            }
        }
        if (min == null) {
            min = item.copy()
        }
        if (max == null) {
            max = item.copy()
        }
        avg?.apply {
            contract += item.contract
            diastole += item.diastole
            pulse += item.pulse
        }
        min?.apply {
            if (item.contract < contract) {
                contract = item.contract
            }
            if (item.contract > (max?.contract ?: 0)) {
                max?.contract = item.contract
            }
            if (item.diastole < diastole) {
                diastole = item.diastole
            }
            if (item.diastole > (max?.diastole ?: 0)) {
                max?.diastole = item.diastole
            }
            if (item.pulse < pulse) {
                pulse = item.pulse
            }
            if (item.pulse > (max?.pulse ?: 0)) {
                max?.pulse = item.pulse
            }
        }
    }
    if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))
        && beans.size in 1..2
        && beans[beans.size - 1].type != DataType.AD1
    ) {
        beans.add(PressureBean(++nativeAdPosition))
    }
    if (list.isNotEmpty()) {
        beans.add(PressureBean(DataType.More))
    }
    val entitiesByKeyList = buildChartEntries(isCustomDate, isFilterDate, uid)
    withContext(Dispatchers.Main) {
        if (list.isNotEmpty()) {
            avg?.apply {
                contract /= list.size
                diastole /= list.size
                pulse /= list.size
            }
            val hashMap = HashMap<Int, BloodPressureEntity?>()
            hashMap[PressureViewModel.Keys.LATEST.value] = latest
            hashMap[PressureViewModel.Keys.MAX.value] = max
            hashMap[PressureViewModel.Keys.MIN.value] = min
            hashMap[PressureViewModel.Keys.AVERAGE.value] = avg
            entitiesByKey.value = hashMap
            beanList.value = beans
        }
        chartEntries.value = entitiesByKeyList.toList()
    }
}
