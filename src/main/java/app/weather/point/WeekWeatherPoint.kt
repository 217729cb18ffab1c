/*
 * Holds one week entry's weather values with a minimum and a maximum temperature. Its mutable
 * drawing fields, colors and dateFormat sit outside the constructor, so they do not take part in
 * equals or hashCode. Temperatures are stored in Fahrenheit and converted to Celsius for display
 * whenever WeatherInfo.unitType is not 0.
 */
package app.weather.point

import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.weather.network.rsp.weather.WeatherInfo
import kotlin.math.roundToInt

data class WeekWeatherPoint(
    val time: String,
    @DrawableRes val weatherRes: Int,
    val weather: String,
    val minTemperature: Int,
    val maxTemperature: Int,
    @ColorRes val temperatureColor: Int,
    val wind: Int,
    val windDesc: String,
) {

    var dotX = 0f

    var dotY = 0f

    var labelX = 0f
    var labelY = 0f

    @ColorRes var minColor = 0
    @ColorRes var maxColor = 0

    /**
     * Each instance gets its own RectF, so changing one point's bounds never affects another's.
     */
    var bounds = RectF()

    var dateFormat = ""

    fun formatTemperatures(): String {
        return if(WeatherInfo.unitType == 0){
            "${weather} ${minTemperature}/${maxTemperature}℉"
        }else{
            // Each bound is converted and rounded on its own, e.g. 41/59 becomes 5/15.
            val minTemp = ((minTemperature - 32) * 5/9.0).roundToInt()
            val maxTemp = ((maxTemperature - 32) * 5/9.0).roundToInt()
            "${weather} ${minTemp}/${maxTemp}"
        }
    }


    /**
     * Returns the input unchanged when unitType is 0, otherwise rounded Celsius, e.g. 212 gives
     * 180 * 5 / 9.0 = 100.
     */
    fun convertTemperature(fahrenheit: Int): Int {
        return if(WeatherInfo.unitType == 0){
            fahrenheit
        }else{
            val temp = (fahrenheit - 32) * 5/9.0
            temp.roundToInt()
        }
    }

    /**
     * Lists only the constructor values, leaving out the drawing fields and dateFormat.
     */
    override fun toString(): String =
        "WeekWeatherPoint(time=$time, weatherRes=$weatherRes, weather=$weather, minTemperature=$minTemperature" +
            ", maxTemperature=$maxTemperature$temperatureColor, wind=$wind, windDesc=$windDesc)"

}
