/*
 * Loads weather on an IO coroutine and posts it to three LiveData streams that the detail screen
 * observes. The forecast lists come from the network through the repository, and current
 * conditions come from its cache.
 */
package com.weather.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.weather.network.rsp.weather.WeatherInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.weather.repository.MmkvWeatherRepository

/**
 * 天气详情页ViewModel
 */
class WeatherDetailViewModel : BaseViewModel() {

    val repository = MmkvWeatherRepository()

    val currentWeather = MutableLiveData<WeatherInfo>()

    val hourlyWeather = MutableLiveData<List<WeatherInfo>>()

    val dailyWeather = MutableLiveData<List<WeatherInfo>>()

    /**
     * Empty results post nothing, so observers keep their earlier values. When current weather is
     * cached, it is put at index 0 of the daily list, so a 5-entry forecast is posted as 6
     * entries, with current weather first.
     */
    fun requestWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentWeatherList = arrayListOf<WeatherInfo>()
            val hourlyWeatherList = arrayListOf<WeatherInfo>()
            val dailyWeatherList = arrayListOf<WeatherInfo>()
            // fetchForecastFromNet fills the two lists in place, and the cached current weather is
            // read only after it returns.
            repository.fetchForecastFromNet(hourlyWeatherList, dailyWeatherList)
            val currentInfo = repository.getCachedCurrentWeather()
            if (currentInfo != null) {
                currentWeatherList.add(currentInfo)
                // postValue is used because this code runs on an IO thread.
                currentWeather.postValue(currentInfo)
            }
            if (hourlyWeatherList.isNotEmpty()) {
                hourlyWeather.postValue(hourlyWeatherList)
            }
            if (dailyWeatherList.isNotEmpty()) {
                currentWeatherList.firstOrNull()?.let {
                    dailyWeatherList.add(0, it)
                }
                dailyWeather.postValue(dailyWeatherList)
            }
        }
    }
}
