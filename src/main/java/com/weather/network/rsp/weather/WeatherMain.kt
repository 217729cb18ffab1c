/*
 * Holds the temperatures, humidity and air quality index of one entry, and Gson maps "temp_min"
 * and "temp_max". The `*Des` text helpers read `WeatherInfo.unitType` on every call, and they
 * treat the stored values as Fahrenheit. For Celsius they convert with `changeFToC`, which returns
 * digits only. AQI values 1–5 select a label, colour, icon and rounded background. The label,
 * colour and background return null when `aqi` is absent, and other values fall back to the
 * "normal" entries.
 */
package com.weather.network.rsp.weather

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.weather.R
import app.logging.numberToDpPx
import kotlin.math.roundToInt
import com.google.gson.annotations.SerializedName

data class WeatherMain(
    val temp: Float = 0f,
    @SerializedName("temp_min")
    val tempMin: Float = 0f,
    @SerializedName("temp_max")
    val tempMax: Float = 0f,
    val humidity: Int?,
    val aqi: Int?
) {
    /**
     * Digits only in both units, e.g. 50 gives "50" for Fahrenheit and "10" for Celsius.
     */
    val tempDes: String get() = if (WeatherInfo.unitType == WeatherInfo.UNIT_F) temp.roundToInt().toString() else changeFToC(temp)

    val maxTempDes: String get() = if (WeatherInfo.unitType == WeatherInfo.UNIT_F) tempMax.roundToInt().toString() else changeFToC(tempMax)

    val minTempDes: String get() = if (WeatherInfo.unitType == WeatherInfo.UNIT_F) tempMin.roundToInt().toString() else changeFToC(tempMin)

    /**
     * Example in Celsius with min 32 and max 50: "0℃/10℃".
     */
    fun getRangTempDes(split: String = "/"): String {
        return if (WeatherInfo.unitType == WeatherInfo.UNIT_F) "${tempMin.roundToInt()}℉$split${tempMax.roundToInt()}℉"
        else StringBuilder().append(changeFToC(tempMin)).append('℃').append(split).append(changeFToC(tempMax)).append('℃').toString()
    }

    /**
     * Null when `humidity` is absent; otherwise, e.g., 65 is passed to the string as "65%".
     */
    fun getHumidityDes(context: Context): String? {
        return humidity?.let { context.getString(R.string.blood_pressure_Humidity, "${humidity}%") }
    }

    /**
     * Values outside 1–5, such as 0 or 6, get the level 2 label.
     */
    fun getAqi(context: Context): String? {
        return aqi?.let {
            when (it) {
                1 -> context.getString(R.string.blood_pressure_Aqi_Well)
                2 -> context.getString(R.string.blood_pressure_Aqi_Normal)
                3 -> context.getString(R.string.blood_pressure_Aqi_Middle)
                4 -> context.getString(R.string.blood_pressure_Aqi_Poor)
                5 -> context.getString(R.string.blood_pressure_Aqi_Very_Poor)
                else -> context.getString(R.string.blood_pressure_Aqi_Normal)
            }
        }
    }

    /**
     * Uses the same level-to-colour mapping as `getGradientBg`.
     */
    fun getAqiColor(context: Context): Int? {
        return aqi?.let {
            when (it) {
                1 -> ContextCompat.getColor(context, R.color.aqi_well)
                2 -> ContextCompat.getColor(context, R.color.aqi_normal)
                3 -> ContextCompat.getColor(context, R.color.aqi_middle)
                4 -> ContextCompat.getColor(context, R.color.aqi_poor)
                5 -> ContextCompat.getColor(context, R.color.aqi_very_poor)
                else -> ContextCompat.getColor(context, R.color.aqi_normal)
            }
        }
    }

    /**
     * Unlike the other AQI helpers, this never returns null: a null `aqi`, 0 or an out-of-range
     * value gives the level 1 icon.
     */
    fun getAqiIcon(): Int {
        return when (aqi) {
            0, 1 -> R.drawable.ic_air_quality_1
            2 -> R.drawable.ic_air_quality_2
            3 -> R.drawable.ic_air_quality_3
            4 -> R.drawable.ic_air_quality_4
            5 -> R.drawable.ic_air_quality_5
            else -> R.drawable.ic_air_quality_1
        }
    }

    fun getGradientBg(context: Context): GradientDrawable? {
        return aqi?.let {
            val coler = when (it) {
                1 -> ContextCompat.getColor(context, R.color.aqi_well)
                2 -> ContextCompat.getColor(context, R.color.aqi_normal)
                3 -> ContextCompat.getColor(context, R.color.aqi_middle)
                4 -> ContextCompat.getColor(context, R.color.aqi_poor)
                5 -> ContextCompat.getColor(context, R.color.aqi_very_poor)
                else -> ContextCompat.getColor(context, R.color.aqi_normal)
            }
            // Both gradient colours are the same, so the shape draws as a solid, rounded
            // rectangle.
            GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(coler, coler)).apply {
                this.shape = GradientDrawable.RECTANGLE
                this.cornerRadius = 6.numberToDpPx()
            }
        }
    }

    /**
     * `(f - 32) * 5 / 9`, rounded, e.g. 70 gives 21, with no unit symbol.
     */
    private fun changeFToC(f: Float) = ((f - 32) * 5 / 9.0).roundToInt().toString()
}
