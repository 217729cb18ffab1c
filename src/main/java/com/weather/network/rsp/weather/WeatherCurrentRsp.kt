package com.weather.network.rsp.weather

/** The current conditions of a place; timezone is its offset in seconds. */
class WeatherCurrentRsp(private val current: WeatherInfo?, private val timezone: Int) {
    fun getCurrent(): WeatherInfo? = current

    fun getTimezone(): Int = timezone
}
