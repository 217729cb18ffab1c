package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.TimeUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.DrinkWaterEntity

/** The health tab: today's water record, whose cups the water card shows (null before the first cup). */
class HealthViewModel : BaseViewModel() {
    val drinkWater = MutableLiveData<DrinkWaterEntity?>()

    suspend fun loadHealthData() {
        val today = TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        drinkWater.postValue(SQLDatabase.getInstance().drinkWaterDao().query(today))
    }
}
