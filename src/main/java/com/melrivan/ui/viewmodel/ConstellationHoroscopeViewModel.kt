/*
 * Fetches the daily horoscope for one constellation and reports the outcome through stateHolder.
 * loadOneDayHoroscope starts the request on the IO dispatcher. A response with no error but with
 * data posts to horoscopeData, and a response with an error posts to errorSignal; one with neither
 * posts nothing. Both updates use postValue because they come from the background coroutine.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.req.HoroscopeReq
import com.melrivan.network.entity.resp.HoroscopeDataResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.AiDoctorApiProvider

/**
 * 日运势
 */
class ConstellationHoroscopeViewModel : BaseViewModel() {

    val stateHolder by lazy { UiState() }

    class UiState {
        val horoscopeData = MutableLiveData<HoroscopeDataResp>()
        val errorSignal = MutableLiveData<Unit>()
    }

    fun loadOneDayHoroscope(type: Int) {
        a().b().setValue("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = AiDoctorApiProvider.request {
                AiDoctorApiProvider.service().getHoroscope(HoroscopeReq(
                    constellation = type
                ))
            }
            val data = response.error
            if (data == null) {
                val value = response.data
                if (value != null) {
                    a().a().postValue(false)
                    stateHolder.horoscopeData.postValue(value)
                }
            }
            val error = response.error
            if (error != null) {
                a().a().postValue(false)
                // errorSignal carries Unit, so the posted null only signals that the request
                // failed.
                stateHolder.errorSignal.postValue(null)
            }
        }
    }

}
