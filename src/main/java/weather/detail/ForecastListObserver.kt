/*
 * Turns an hourly forecast list into the points drawn by the detail screen's day-weather chart.
 * Each delivery starts a coroutine on the activity's lifecycle scope. The coroutine shows the
 * forecast section, waits, and rebuilds the chart's item list with time labels, icons,
 * temperatures, AQI text and wind. A second pass then maps each temperature to a y position, and
 * the hottest index found in the first pass picks the point that anchors the shadow gradient.
 */
package weather.detail

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import androidx.core.app.c_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import weather.WeatherModule as AdManager
import app.logging.numberToDpPx
import app.weather.point.DayWeatherPoint
import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForecastListObserver(
    val activity: WeatherDetailActivity
) : Function1<List<WeatherInfo>, Unit> {
    override fun invoke(forecastList: List<WeatherInfo>) {
        activity.lifecycleScope.launch {
            activity.getBinding().viewForecast24.visibility = View.VISIBLE
            delay(500L)
            val dayWeatherView = activity.getBinding().dayWeatherView
            // An empty list returns after the section is shown but before the items are cleared,
            // so the chart keeps its previous points.
            if (forecastList.isEmpty()) {
                return@launch
            }

            // ✅ 构造 DayWeatherPoint 列表
            dayWeatherView.items.clear()
            // Each slot gets an equal share of the view's width as read after the delay; for
            // example, width 800 and 8 entries give itemWidth 100.
            dayWeatherView.itemWidth = dayWeatherView.width / (forecastList.size * 1.0f)
            dayWeatherView.useRoundedStyle = false
            // maxTemp starts at 0 and is replaced by the first item's temperature, as minTemp is.
            var maxTemp = 0
            var minTemp = 0
            var maxTempIndex = 0
            var startX = 0f

            forecastList.forEachIndexed { index, info ->
                val time: String
                val extra: String?
                if (index == 0) {
                    extra = if (AdManager.isDomestic()) null else ""
                    time = dayWeatherView.context.getString(R.string.blood_pressure_Date_Now)
                } else {
                    if (AdManager.isDomestic()) {
                        time = "${info.showHour}:00"
                        extra = null
                    } else {
                        // Outside domestic mode the hour uses a 12-hour clock: showHour 13 becomes
                        // "1:00" PM, 12 stays "12:00" PM and 0 stays "0:00" AM.
                        extra = if (info.showHour >= 12) "PM" else "AM"
                        time = if (info.showHour > 12) {
                            "${info.showHour - 12}:00"
                        } else {
                            "${info.showHour}:00"
                        }
                    }
                }

                var weatherDesc = info.weather?.getMainDesc(dayWeatherView.context) ?: ""


                // Only in an 8-entry list are the descriptions at positions 3 and 4 shortened, and
                // only when longer than 7 characters, to their first 5 characters plus "..".
                if ((index == 3 || index == 4) && forecastList.size == 8 && weatherDesc.length > 7) {
                    weatherDesc = weatherDesc.subSequence(0, 5).toString() + ".."
                }


                val temp = info.main?.temp?.roundToInt() ?: 0
                val resId = info.resId  // 天气图标

                // 最低温和最高温索引
                if (index == 0 || temp > maxTemp) {
                    maxTemp = temp
                    // The strict comparison keeps the earliest entry when several share the
                    // highest temperature.
                    maxTempIndex = index
                }
                if (index == 0 || temp < minTemp) {
                    minTemp = temp
                }

                val aqiColor = info.main?.getAqiColor(dayWeatherView.context)
                    ?: ContextCompat.getColor(dayWeatherView.context, R.color.c3)
                val aqi = info.main?.getAqi(dayWeatherView.context) ?: ""
                if (!TextUtils.isEmpty(aqi)) {
                    // Any single entry with non-empty AQI text switches the whole chart to the
                    // rounded style.
                    dayWeatherView.useRoundedStyle = true
                }
                val speed = info.wind?.speed?.toInt() ?: 0

                val item = DayWeatherPoint(
                    time = time,
                    weatherRes = resId,
                    weather = weatherDesc,
                    temperature = temp,
                    temperatureColor = aqiColor,
                    wind = speed,
                    windDesc = info.wind?.getWindDes(dayWeatherView.context) ?: "",
                    dateFormat = extra
                )
                item.drawX = startX
                // drawWidth holds the slot's center x rather than a width: with itemWidth 100, the
                // third item gets drawX 200 and drawWidth 250.
                item.drawWidth = dayWeatherView.itemWidth / 2.0f + startX
                item.extraText = aqi
                startX += dayWeatherView.itemWidth
                dayWeatherView.items.add(item)
            }

            // The scale pads 10 degrees above the max and 10 below the min, except that a min in
            // 0..9 floors the scale at 0. Either way tempRange is at least 10; for example, max 25
            // and min 15 give 35 and 5, a range of 30.
            val topTemp = maxTemp + 10
            val bottomTemp = if (minTemp < 0 || minTemp >= 10) minTemp - 10 else 0
            val tempRange = topTemp - bottomTemp

            dayWeatherView.items.forEachIndexed { index, item ->
                val barHeight = dayWeatherView.barHeight
                // Higher temperatures get a smaller y, placing them higher on screen; on the 35/5
                // scale, 20 degrees lands half of barHeight below barTop.
                val y =
                    barHeight - (item.temperature - bottomTemp).toFloat() / tempRange * barHeight
                item.drawY = dayWeatherView.barTop + y

                if (index == maxTempIndex) {
                    // The vertical gradient runs from the hottest point down to the y returned by
                    // c_2.a, clamped outside that span.
                    val gradient = LinearGradient(
                        0f, item.drawY,
                        0f, c_2.a(120, numberToDpPx(68)),
                        ContextCompat.getColor(dayWeatherView.context, R.color.day_weather_top_shadow),
                        ContextCompat.getColor(dayWeatherView.context, R.color.day_weather_bottom_shadow),
                        Shader.TileMode.CLAMP
                    )
                    dayWeatherView.maxLinePaint.shader = gradient
                }
            }

            // needsRedraw is set only after every point has its drawY.
            dayWeatherView.needsRedraw = true
            dayWeatherView.postInvalidate()
        }
    }
}
