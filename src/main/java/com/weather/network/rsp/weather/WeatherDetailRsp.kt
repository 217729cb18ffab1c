package com.weather.network.rsp.weather

/** The forecast of a place: now, the next hours (todayList) and the next days (nextList). */
class WeatherDetailRsp(private val detail: Detail?) {
    fun getDetail(): Detail? = detail

    class Detail(
        private val current: WeatherInfo?,
        private val todayList: List<WeatherInfo>?,
        private val nextList: List<WeatherInfo>?,
        private val timezone: Int
    ) {
        fun getCurrent(): WeatherInfo? = current

        fun getTodayList(): List<WeatherInfo>? = todayList

        fun getNextList(): List<WeatherInfo>? = nextList

        fun getTimezone(): Int = timezone
    }
}
