package com.melrivan.ui.viewmodel

import app.common.TimeUtils
import app.data.AppConfig
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import time.Clock

/** The home water card's week: the water drunk on each of the last seven days, oldest first. */
class WaterViewModel : BaseViewModel() {

    data class DayRecord(val date: String, val amount: Float)

    data class UiState(val records: List<DayRecord>)

    val uiState = MutableStateFlow<UiState?>(null)

    /** Reads the week's cups (DrinkWaterEntity, by date) as millilitres of today's cup size. */
    suspend fun loadData() {
        val now = Clock.now()
        val dates = (6 downTo 0).map { TimeUtils.format(now - it * 86_400_000L, "yyyy-MM-dd") }
        val stored = SQLDatabase.getInstance().drinkWaterDao().query(dates).associateBy { it.date }
        uiState.value = UiState(dates.map { DayRecord(it, ((stored[it]?.cups ?: 0) * AppConfig.cupSize).toFloat()) })
    }
}
