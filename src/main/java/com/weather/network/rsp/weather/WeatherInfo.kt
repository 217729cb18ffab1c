/*
 * Holds one weather entry (condition, temperatures, wind, sun times and a timestamp `dt` in
 * seconds) and derives the text, icons and colours shown for it. `setInfo` must be called with the
 * location's UTC offset in seconds before `showHour`, `showWeekDay`, `currentTime`, the sunrise
 * text or the night check are read, since they all use `timezoneOffset`. Temperatures are taken as
 * Fahrenheit and converted by `unitTemp` according to the companion's `unitType`. `unitType` comes
 * from MMKV once `changeUnit` has run, and from the device region otherwise.
 */
package com.weather.network.rsp.weather

import com.tencent.mmkv.MMKV
import com.weather.R
import app.common.DateFormatter
import app.common.MmkvStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

data class WeatherInfo(
    val weather: WeatherType?,
    val main: WeatherMain?,
    val wind: WeatherWind?,
    val sys: SunSet?,
    val dt: Long = 0,
    var timezoneOffset: Int = 0,//seconds
    var showHour: Int = 0,
    var showWeekDay: String = ""
) {
    /**
     * Stores the offset and fills `showHour` and `showWeekDay`. Only whole hours are used, because
     * integer division truncates: 19800 s becomes +5, and -18000 s becomes -5.
     */
    fun setInfo(timezoneOffsetParam: Int) {
        this.timezoneOffset = timezoneOffsetParam
        showHour = DateFormatter.getHourOfDay(dt * 1000, timezoneOffsetParam / 3600)
        // Builds a zone ID such as "GMT+5:00" or "GMT-5:00". A '+' is added only for non-negative
        // values, because a negative Int already prints with its minus sign.
        val ts = "GMT" + (if (timezoneOffsetParam / 3600 >= 0) "+${timezoneOffsetParam / 3600}" else "${timezoneOffsetParam / 3600}") + ":00"
        val timezone = TimeZone.getTimeZone(ts)
        val cal = Calendar.getInstance()
        // `dt` is in epoch seconds, so it is scaled to milliseconds for Calendar and Date.
        cal.timeInMillis = dt * 1000L
        cal.timeZone = timezone
        showWeekDay = SimpleDateFormat("EEE", Locale.getDefault()).apply { timeZone = timezone }.format(Date(cal.timeInMillis))
    }

    /**
     * Each resource getter falls back to a fixed resource (or 0) when `weather` is null, and
     * otherwise chooses the day or night variant from `isNight`.
     */
    val statusBarColor: Int
        get() = weather?.getStatusColor(isNight) ?: R.color.scattered_cloud_top

    val bgHeadResId: Int
        get() = weather?.getBgHeader(isNight) ?: R.drawable.bg_weather_scattered_cloud

    val resId: Int
        get() = weather?.getResId(isNight) ?: 0

    val resIdForNotNight: Int
        get() = weather?.getResId(false) ?: 0

    val bigResId: Int
        get() = weather?.getResIdBig(isNight) ?: 0

    /**
     * A missing `main` shows as 70 °F, which is 21° when the unit is Celsius.
     */
    val tempStr: String
        get() = StringBuilder().append(unitTemp(main?.temp ?: 70f)).append('°').toString()

    /**
     * Has a leading slash, e.g. "/21°".
     */
    val minTempStr: String
        get() = StringBuilder()
            .append('/')
            .append(unitTemp(main?.tempMin?.toFloat() ?: 70f))
            .append('°')
            .toString()

    val maxTempStr: String
        get() = StringBuilder()
            .append(unitTemp(main?.tempMax?.toFloat() ?: 70f))
            .append('°')
            .toString()

    /**
     * Before `setInfo` runs, `showHour` is 0, so this gives "0:00".
     */
    val hourForPush: String
        get() = StringBuilder()
            .append(showHour)
            .append(":00")
            .toString()

    val currentTime: String
        get() {
            val hourOffset = timezoneOffset / 3600
            return try {
                // The "a" pattern adds the AM/PM marker in the default locale. If formatting
                // fails, the result is "-:-".
                val format = SimpleDateFormat("a HH:mm")
                format.timeZone = TimeZone.getTimeZone("GMT" + (if (hourOffset >= 0) "+$hourOffset" else "$hourOffset") + ":00")
                format.format(dt * 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                "-:-"
            }
        }

    /**
     * Returns "sunrise-sunset" as two times in the entry's hour offset, or "--" when there is no
     * sun data.
     */
    fun getSunRiseTime(is24Hour: Boolean): String {
        if (sys == null) return "--"
        return DateFormatter.formatTime(is24Hour, sys.sunrise * 1000, timezoneOffset / 3600) + "-" +
                DateFormatter.formatTime(is24Hour, sys.sunset * 1000, timezoneOffset / 3600)
    }

    /**
     * Moves both epoch-second values to local time and truncates them to day numbers. The result
     * is true only when this entry's day is exactly one after `newTs`'s day. Example with offset
     * 0: dt=86400 and newTs=0 gives 1-0=1, so true.
     */
    fun isOneDayOffset(newTs: Long): Boolean =
        (dt + timezoneOffset.toLong()) / 3600 / 24 -
                (newTs + timezoneOffset.toLong()) / 3600 / 24 == 1L

    private val isNight: Boolean
        get() {
            // The comparison uses raw epoch seconds, so `sunrise` and `sunset` must be in the same
            // unit as `dt`.
            if (sys != null && sys.sunrise != 0L) return dt < sys.sunrise || dt > sys.sunset//用日出和日落时间判断白天晚上
            try {
                // Without sunrise data, local hours 0–5 and 18–23 count as night.
                val dateRecord = DateFormatter.getHourOfDay(dt * 1000, timezoneOffset / 3600)
                return dateRecord < 6 || dateRecord >= 18
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    /**
     * A null `weather` or `main` checks for null in the array, which yields false.
     */
    val isAbnormalWeather: Boolean
        get() = abnormalWeatherType.contains(weather?.main?.lowercase())

    companion object {
        val abnormalWeatherType = arrayOf(
            "thunderstorm",
            "smoke",
            "haze",
            "dust",
            "sand",
            "ash",
            "squall",
            "tornado"
        )

        const val UNIT_F = 0 //default华氏度
        const val UNIT_C = 1

        const val WEATHER_UNIT_TYPE = "weather_unit_type"

        //只能通过changeUnit才能修改true
        const val WEATHER_UNIT_TYPE_EDITED = "weather_unit_type_edited"

        // The unit is written before the edited flag, which is what makes `unitType` read the
        // stored unit.
        fun changeUnit(type: Int) {
            MmkvStore.putInt(WEATHER_UNIT_TYPE, type, false)
            MmkvStore.putBoolean(WEATHER_UNIT_TYPE_EDITED, true, false)
        }

        val unitType: Int
            get() {
                if (MmkvStore.getBoolean(WEATHER_UNIT_TYPE_EDITED, false)) {
                    var type = UNIT_F
                    try {
                        // Reads the stored unit directly; if the read throws, the result stays
                        // `UNIT_F`.
                        val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        type = mmkv.decodeInt(WEATHER_UNIT_TYPE, UNIT_F)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return type
                }
                // 检测系统地区是否是美国/加拿大，如果是就是华氏度，其他国家默认都是摄氏度，不进行本地存储
                return if (Locale.getDefault().country.uppercase() in arrayListOf("CA", "US")) {
                    UNIT_F
                } else {
                    UNIT_C
                }
            }

        // Symbol only, with no number.
        val unit: String
            get() = if (unitType == UNIT_F) "℉" else "℃"
    }

    /**
     * Appends the symbol, e.g. 212 gives "100℃".
     */
    private fun changeFToCDot(f: Float): String =
        ((f - 32) * 5 / 9.0).roundToInt().toString() + "℃"

    /** Converts a Fahrenheit value to Celsius, e.g. 70 gives (70-32)*5/9 = 21.1, rounded to 21. */
    private fun changeFToCValue(f: Float): Int =
        ((f - 32) * 5 / 9.0).roundToInt()

    /**
     * Fahrenheit values are only rounded, e.g. 70.6 gives 71.
     */
    private fun unitTemp(f: Float): Int =
        if (unitType == UNIT_F) f.roundToInt() else changeFToCValue(f)

    /**
     * Equality and the hash use only `weather`, `main` and `dt`. So the offset, derived display
     * fields, `wind` and `sys` do not make two entries differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WeatherInfo) return false

        if (weather != other.weather) return false
        if (main != other.main) return false
        if (dt != other.dt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weather?.hashCode() ?: 0
        result = 31 * result + (main?.hashCode() ?: 0)
        result = 31 * result + dt.hashCode()
        return result
    }
}
