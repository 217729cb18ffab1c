/*
 * Runs with the chosen unit index, which it ignores. It rewrites the temperature texts from
 * WeatherInfo.unit, activity.currentWeather and activity.cachedWeather, then flags both charts for
 * redraw.
 */
package weather.detail

import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity

/**
 * 选择温度单位后, 刷新天气文本并重绘图表。
 */
class WeatherUiRefresher(
    private val activity: WeatherDetailActivity,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        activity.binding.tvCurTempUnit.text = WeatherInfo.unit
        activity.binding.tvTomorrowTemp.text = activity.currentWeather?.main?.getRangTempDes()

        activity.binding.tvWeatherDesc.text = buildString {
            val desc = activity.cachedWeather?.weather?.getMainDesc(activity) ?: ""
            append(desc)
            // A description longer than 12 chars pushes the temperature range onto a new line.
            append(if (desc.length > 12) "\n" else " ")
            append(activity.cachedWeather?.main?.getRangTempDes())
        }

        activity.binding.tvTemp.text = activity.cachedWeather?.main?.tempDes
        // Each flag is set before postInvalidate so the next draw rebuilds with the new unit.
        activity.binding.dayWeatherView.let { it.needsRedraw = true; it.postInvalidate() }
        activity.binding.weekWeatherView.let { it.cacheDirty = true; it.postInvalidate() }
    }
}
