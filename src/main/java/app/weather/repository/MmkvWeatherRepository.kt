/*
 * Reads and writes weather data for the city that CityLocator reports, using MMKV as the cache and
 * AdManager.api() for network calls. Current weather, today and next forecast lists, and the
 * timezone offset are stored under separate keys. The offset is applied to every returned
 * WeatherInfo through setInfo. fetchForecastFromNet fills the caller's lists from the cache first,
 * then replaces them with network data and rewrites the cache.
 */
package app.weather.repository

import android.text.TextUtils
import app.common.MmkvStore
import app.location.CityLocator
import weather.WeatherModule as AdManager
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherInfo
import com.google.gson.reflect.TypeToken
import logging.Logger

class MmkvWeatherRepository {

    /**
     * Returns null when nothing is stored or parsing fails. runCatching also absorbs any exception
     * thrown by setInfo.
     */
    fun getCachedCurrentWeather(): WeatherInfo? {
        return runCatching {
            val current = try {
                var cachedData = ""
                try {
                    // Prefers MmkvStore.cachedMmkv and falls back to the default MMKV instance. A
                    // missing key falls back to an empty string.
                    cachedData = (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()).decodeString(
                        "key_cache_weather_current"
                    ) ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                GsonUtils.getGson().fromJson(cachedData, WeatherInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The offset is kept outside the cached JSON, so it is reapplied on every read.
            current?.setInfo(getCachedTimezoneOffset())
            current
        }.getOrNull()
    }

    /**
     * On success, this stores the response timezone and returns the current weather with that
     * offset applied, without caching the weather itself. An error, a missing payload or a missing
     * current entry all give null.
     */
    suspend fun fetchCurrentWeatherFromNet(): WeatherInfo? {
        val city = CityLocator.cityName
        val location = CityLocator.coordinates
        val request = WeatherCurrentReq(
            city, location.first.toDouble(),
            location.second.toDouble()
        )
        val (data, err) = AdManager.api().getCurrentWeather(req = request)

        if (err == null && data != null) {
            // Shadows the response wrapper with its payload, so the later data checks refer to the
            // inner object.
            val data = data.data
            val curWeather = data?.getCurrent()
            if (data != null && curWeather != null) {
                Logger.info("weatherPush getCurWeatherFromNet Suc $data", "a")
                val timezone = data.getTimezone()
                try {
                    (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()).encode(
                        "key_weather_current_timezone_offset",
                        timezone
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                curWeather.setInfo(data.getTimezone())
                return curWeather
            }
            Logger.info("weatherPush getCurWeatherFromNet data is null", "a")
            return null
        } else {
            Logger.info("weatherPush getCurWeatherFromNet Fail $err", "a")
            return null
        }
    }

    /**
     * Returns DEFAULT_OFFSET only when decoding throws. A missing key yields MMKV's own integer
     * default.
     */
    fun getCachedTimezoneOffset(): Int {
        return try {
            (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()).decodeInt(
                "key_weather_current_timezone_offset"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_OFFSET
        }
    }

    /**
     * Appends the cached forecasts to the caller's lists without clearing them. Each list has a
     * stored count, followed by entries under indexed keys. For example, a today count of 3 reads
     * "key_cache_weather_today0" through "key_cache_weather_today2".
     */
    fun loadCachedForecast(
        todayList: ArrayList<WeatherInfo>,
        nextList: ArrayList<WeatherInfo>
    ) {
        val mmkvStore = MmkvStore
        val items = mutableListOf<WeatherInfo>()
        try {
            val today = mmkvStore.getIntOrZero("key_cache_weather_today_array_index", false)
            for (i in 0 until today) {
                val key = "key_cache_weather_today" + i
                val str = mmkvStore.getStringOrEmpty(key, false)
                // Skips empty slots, so the list can end up shorter than the stored count.
                if (!TextUtils.isEmpty(str)) {
                    GsonUtils.getGson()
                        .fromJson<WeatherInfo>(str, TodayWeatherTypeToken().type)
                        .also { items.add(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so entries parsed before an exception are still added.
        todayList.addAll(items)

        val nextItems = mutableListOf<WeatherInfo>()
        try {
            val todayIndex = mmkvStore.getIntOrZero("key_cache_weather_next_array_index", false)
            for (i in 0 until todayIndex) {
                val key = "key_cache_weather_next" + i
                val str = mmkvStore.getStringOrEmpty(key, false)
                if (!TextUtils.isEmpty(str)) {
                    GsonUtils.getGson()
                        .fromJson<WeatherInfo>(str, NextWeatherTypeToken().type)
                        .also { nextItems.add(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        nextList.addAll(nextItems)
        // Uses the stored offset, because no network response is involved here.
        val timezone = getCachedTimezoneOffset()
        todayList.forEach {
            it?.setInfo(timezone)
        }
        nextList.forEach {
            it?.setInfo(timezone)
        }
    }

    /**
     * Cached data is loaded first, so the lists keep cached entries if the request fails or
     * returns no detail.
     */
    suspend fun fetchForecastFromNet(
        todayList: ArrayList<WeatherInfo>,
        nextList: ArrayList<WeatherInfo>
    ) {
        loadCachedForecast(todayList, nextList)

        val activatedCity = CityLocator.cityName
        val activatedLocation = CityLocator.coordinates
        val request = WeatherDetailReq(
            activatedCity, activatedLocation.first.toDouble(),
            activatedLocation.second.toDouble()
        )
        val (data, err) = AdManager.api().getWeatherDetail(request)

        if (err == null && data != null) {
            val weatherInfo = data.data?.getDetail()
            // Without detail, the method returns early and leaves the cached lists and cached
            // values unchanged.
            weatherInfo ?: return
            Logger.info("getWeatherForcastFromNet Suc ${weatherInfo}", "a")
            MmkvStore.putInt(
                "key_weather_current_timezone_offset",
                weatherInfo.getTimezone(),
                false
            )
            // Reads the previous current weather before it is overwritten, so it can be saved
            // under "key_cache_weather_last".
            val lastCurrent = getCachedCurrentWeather()
            weatherInfo.getCurrent()?.let {
                MmkvStore.putObject("key_cache_weather_current", it, false)
            }
            if (lastCurrent != null) {
                MmkvStore.putObject("key_cache_weather_last", lastCurrent, false)
            }
            // Keeps at most eight entries: 12 entries give 8, and 5 give 5. The takeIf check means
            // an empty network list leaves the cached today list and its cache keys untouched.
            weatherInfo.getTodayList()?.takeIf { it.isNotEmpty() }?.let {
                todayList.clear()
                val size = it.size
                val endIndex = if (8 > size) size else 8
                if (endIndex > 0) {
                    todayList.addAll(it.subList(0, endIndex))
                    MmkvStore.putList("key_cache_weather_today", todayList, false)
                }
            }

            // Keeps at most five entries. Here a non-null empty list still clears nextList, but
            // does not rewrite the cache.
            weatherInfo.getNextList()?.let {
                nextList.clear()
                val size = it.size
                val endIndex = if (5 > size) size else 5
                if (endIndex > 0) {
                    nextList.addAll(it.subList(0, endIndex))
                    Logger.info("getWeatherForcastFromNet Suc Local news weather nextList = $nextList", "a")
                    MmkvStore.putList("key_cache_weather_next", nextList, false)
                }
            }

            // The response timezone is applied to every entry, including cached entries kept when
            // the network lists were empty.
            val timezone = weatherInfo.getTimezone()
            todayList.forEach {
                it?.setInfo(timezone)
            }
            nextList.forEach {
                it?.setInfo(timezone)
            }
        } else {
            Logger.error("getWeatherForcastFromNet Fail $err", "a")
        }
    }

    companion object {
        /**
         * Fallback returned by getCachedTimezoneOffset when reading the offset throws.
         */
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Both tokens describe a single WeatherInfo and are used to parse each cached list entry.
     */
    class TodayWeatherTypeToken : TypeToken<WeatherInfo>()
    class NextWeatherTypeToken : TypeToken<WeatherInfo>()
}
