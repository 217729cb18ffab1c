/*
 * Reads the cached current weather and cached forecasts from the model's repository and posts each
 * non-empty result to its matching LiveData.
 */
package weather.detail

import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailViewModel

/**
 * 读取本地缓存的天气数据, 通过 LiveData.postValue 发送给界面。
 */
fun requestLocalWeather(model: WeatherDetailViewModel) {
    val forecastHourly = ArrayList<WeatherInfo>()
    val forecastDaily = ArrayList<WeatherInfo>()
    val cachedCurrent = model.repository.getCachedCurrentWeather()
    cachedCurrent?.let { model.currentWeather.postValue(it) }

    // Fills both lists in place; a list left empty is not posted.
    model.repository.loadCachedForecast(forecastHourly, forecastDaily)
    if (forecastHourly.isNotEmpty()) model.hourlyWeather.postValue(forecastHourly)
    if (forecastDaily.isNotEmpty()) {
        if (cachedCurrent != null) {
            // Index 0 of the posted daily list becomes the current reading, ahead of the forecast
            // days.
            forecastDaily.add(0, cachedCurrent)
        }
        model.dailyWeather.postValue(forecastDaily)
    }
}
