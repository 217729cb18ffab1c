/*
 * Loads the data for three measurement cards. Each load runs separately on the IO dispatcher and
 * posts its result with postValue, so the loads can be called in any order and can finish in any
 * order.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.db.entity.HeartRateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The measure tab's cards: the latest blood-pressure, heart-rate and blood-glucose records (null when none). */
class MoreViewModel : BaseViewModel() {
    val pressureData = MutableLiveData<BloodPressureEntity?>()
    val heartRateData = MutableLiveData<HeartRateEntity?>()
    val bloodGlucoseData = MutableLiveData<BloodGlucoseEntity?>()

    fun loadPressure() {
        viewModelScope.launch(Dispatchers.IO) {
            // The card gets the first row of queryAllEffective(1), or null when the query returns
            // no rows.
            pressureData.postValue(SQLDatabase.getInstance().bloodPressureDao().queryAllEffective(1).firstOrNull())
        }
    }

    fun loadHeartRate() {
        viewModelScope.launch(Dispatchers.IO) {
            heartRateData.postValue(SQLDatabase.getInstance().heartRateDao().queryAllEffective(1).firstOrNull())
        }
    }

    fun loadBloodGlucose() {
        viewModelScope.launch(Dispatchers.IO) {
            bloodGlucoseData.postValue(SQLDatabase.getInstance().bloodGlucoseDao().queryAllEffective(1).firstOrNull())
        }
    }
}
