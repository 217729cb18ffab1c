/*
 * Holds one day's weather values. Mutable drawing fields sit outside the constructor, so the data
 * class's equals and hashCode ignore them.
 */
package app.weather.point

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.weather.network.rsp.weather.WeatherInfo
import kotlin.math.roundToInt

data class DayWeatherPoint(
    val time: String,
    @DrawableRes val weatherRes: Int,
    val weather: String,
    val temperature: Int,
    @ColorRes val temperatureColor: Int,
     val wind: Int,
    val windDesc: String,
    var dateFormat: String?,
) {

    var drawX = 0f

    var drawY = 0f

    var extraText = ""

    var drawWidth = 0f

    val formatTemperature: String
        get() = if(WeatherInfo.unitType == 0){
            "${weather} ${temperature}℉"
        }else{
            // Integer math is done before the division by 9.0, e.g. 50 gives 18 * 5 / 9.0 = 10.0,
            // shown as "10" with no unit sign.
            val temp = (temperature - 32) * 5/9.0
            "${weather} ${temp.roundToInt()}"
        }

    /**
     * Lists only the constructor values, not the drawing fields.
     */
    override fun toString(): String =
        "DayWeatherPoint(time=$time, weatherRes=$weatherRes, weather=$weather, temperature=$temperature" +
            "$temperatureColor, wind=$wind, windDesc=$windDesc, dateFormat=$dateFormat)"

}
