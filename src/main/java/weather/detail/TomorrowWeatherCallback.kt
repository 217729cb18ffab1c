/*
 * Takes a forecast list and fills the tomorrow panel from entry 1, which it also stores as
 * activity.currentWeather for WeatherUiRefresher to reuse. Then, in a coroutine on the activity's
 * lifecycle scope, it waits 500 ms and builds up to five chart points. A cached previous-day
 * record is added in front when its dt is one day off the current weather. The points are laid out
 * as temperature bars scaled to the min/max across all columns. It sets weekView.cacheDirty, which
 * WeatherUiRefresher also sets, and finally starts the motion layout transition.
 */
package weather.detail

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.logging.numberToDpPx
import app.weather.point.WeekWeatherPoint
import app.common.MmkvStore
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 预报列表的回调: 显示明日天气面板, 再启动协程填充 5 日预报图表。
 */
class TomorrowWeatherCallback(
    private val activity: WeatherDetailActivity,
) : (List<WeatherInfo>) -> Unit {

    override fun invoke(forecast: List<WeatherInfo>) {
        // 明日面板 = forecast[1]
        if (forecast.size > 1) {
            // Index 0 is not used here; the panel stays hidden when there is no second entry or it
            // is null.
            forecast[1]?.let { tomorrow ->
                activity.currentWeather = tomorrow
                activity.binding.viewTomorrow.visibility = View.VISIBLE
                activity.binding.tvTomorrowDesc.text = tomorrow.weather?.getMainDesc(activity) ?: ""
                activity.binding.ivTomorrowWeather.setImageResource(tomorrow.resId)
                tomorrow.main?.let {
                    activity.binding.tvTomorrowTemp.text = it.getRangTempDes()
                    val bg = it.getGradientBg(activity)
                    val aqiText = it.getAqi(activity)
                    // The AQI views are updated only when a gradient background comes back;
                    // otherwise they keep their previous content.
                    if (bg != null) {
                        activity.binding.layoutTomorrowAqi.setBackgroundDrawable(bg)
                        activity.binding.tvTomorrowAqi.text = aqiText
                        activity.binding.ivTomorrowAqi.setImageResource(it.getAqiIcon())
                    }
                }
            }
        }

        // 5 日预报: 延迟后填充周视图
        activity.lifecycleScope.launch {
            // The chart needs at least three entries; with fewer, only the motion transition below
            // runs.
            if (forecast.size > 2) {
                activity.binding.viewForecastFiveDay.visibility = View.VISIBLE
                // Suspends without blocking the main thread, so the chart is filled half a second
                // after it becomes visible.
                delay(500L)
                val maxDays = ArrayList<WeatherInfo>()
                // Keeps indices 0–4; for example, 7 entries give 5 columns before any yesterday
                // column is added.
                for ((index, item) in forecast.withIndex()) {
                    if (index < 5) {
                        maxDays.add(item)
                    }
                }

                val cachedCurrent = activity.repository.getCachedCurrentWeather()
                val repository = activity.repository

                // 昨日天气缓存
                val yesterday = try {
                    val json = try {
                        // Falls back to the default MMKV instance when the shared one is null; any
                        // read error gives an empty string instead.
                        val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
                        mmkv.decodeString("key_cache_weather_last") ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    // Any exception while parsing leaves yesterday null.
                    GsonUtils.getGson().fromJson(json, WeatherInfo::class.java)
                } catch (e: Exception) { e.printStackTrace(); null }
                // The record is given the cached timezone offset before its dt is compared below.
                yesterday?.setInfo(repository.getCachedTimezoneOffset())

                // Prepends only when the current weather exists and isOneDayOffset accepts the
                // record's dt; a missing record is compared as dt 0.
                val shouldPrepend = cachedCurrent?.isOneDayOffset(yesterday?.dt ?: 0L) ?: false
                if (shouldPrepend && yesterday != null) {
                    maxDays.add(0, yesterday)
                }

                val weekView = activity.binding.weekWeatherView
                // Tells the view whether column 0 is the extra yesterday column.
                weekView.highlightFirst = shouldPrepend
                if (maxDays.isNotEmpty()) {
                    val size = maxDays.size
                    weekView.items.clear()
                    // Splits the width evenly; for example, 600 px over 6 columns gives 100 px per
                    // column.
                    weekView.columnWidth = weekView.width / (size * 1.0f)
                    // Reset on each fill, then turned on below as soon as any day has AQI text.
                    weekView.showBottomStrip = false
                    var left = 0f
                    var maxTemp = 0
                    var minTemp = 0
                    for ((index, info) in maxDays.withIndex()) {
                        // With yesterday prepended, labels read yesterday, today, tomorrow, then
                        // weekdays. Without it, they read today, tomorrow, then weekdays from
                        // index 2.
                        val label = when (index) {
                            0 -> if (shouldPrepend) weekView.context.getString(R.string.blood_pressure_Day_Yest)
                            else weekView.context.getString(R.string.blood_pressure_Date_Today)
                            1 -> if (shouldPrepend) weekView.context.getString(R.string.blood_pressure_Date_Today)
                            else weekView.context.getString(R.string.blood_pressure_Date_Tomorrow)
                            2 -> if (shouldPrepend) weekView.context.getString(R.string.blood_pressure_Date_Tomorrow)
                            else info.showWeekDay
                            else -> info.showWeekDay
                        }!!

                        // 5 列时缩短较长的天气描述
                        var desc = info.weather?.getMainDesc(weekView.context) ?: ""
                        // With five columns, the middle column allows 7 chars and columns 1 and 3
                        // allow 9. For example, a 10-char text in column 1 becomes its first 8
                        // chars plus "..".
                        if (maxDays.size == 5) {
                            when (index) {
                                2 -> if (desc.length > 7) desc = "${desc.subSequence(0, 5)}.."
                                1, 3 -> if (desc.length > 9) desc = "${desc.subSequence(0, 8)}.."
                            }
                        }
                        val shortDesc = if (index == 2 && maxDays.size == 5 && desc.length > 7) {
                            "${desc.subSequence(0, 5)}.."
                        } else {
                            desc
                        }

                        // Temperatures are rounded, and a missing main gives 0.
                        val tempMin = info.main?.tempMin?.roundToInt() ?: 0
                        val tempMax = info.main?.tempMax?.roundToInt() ?: 0
                        // The first column seeds both extremes, so the starting 0 never clips
                        // them; for example, ranges 3..9 and -2..7 give min -2 and max 9.
                        if (index == 0 || tempMax > maxTemp) {
                            maxTemp = tempMax
                        }
                        if (index == 0 || tempMin < minTemp) {
                            minTemp = tempMin
                        }

                        // Falls back to color c3 when main is missing.
                        val aqiColor = info.main?.getAqiColor(weekView.context)
                            ?: ContextCompat.getColor(weekView.context, R.color.c3)
                        val aqi = info.main?.getAqi(weekView.context) ?: ""
                        // One column with AQI text turns the bottom strip on for the whole view.
                        if (!TextUtils.isEmpty(aqi)) {
                            weekView.showBottomStrip = true
                        }
                        val windSpeed = info.wind?.speed?.toInt() ?: 0
                        val windDes = info.wind?.getWindDes(weekView.context) ?: ""

                        val point = WeekWeatherPoint(label, info.resId, shortDesc, tempMin, tempMax, aqiColor, windSpeed, windDes)
                        // dotX holds the column's left edge and labelY its center; for example,
                        // column 2 at width 100 gives 200 and 250.
                        point.dotX = left
                        point.labelY = weekView.columnWidth / 2.0f + left

                        // 按冷暖选择温度柱的渐变色
                        val minCelsius = point.convertTemperature(tempMin)
                        if (minCelsius >= 0) {
                            point.minColor = ContextCompat.getColor(weekView.context, R.color.temp_top_warm)
                            point.maxColor = ContextCompat.getColor(weekView.context, R.color.temp_bottom_warm)
                        }
                        val maxCelsius = point.convertTemperature(tempMax)
                        if (maxCelsius <= 0) {
                            point.minColor = ContextCompat.getColor(weekView.context, R.color.temp_top_cold)
                            point.maxColor = ContextCompat.getColor(weekView.context, R.color.temp_bottom_cold)
                        }
                        if (maxCelsius > 0 && minCelsius < 0) {
                            point.minColor = ContextCompat.getColor(weekView.context, R.color.temp_top_warn_cold)
                            point.maxColor = ContextCompat.getColor(weekView.context, R.color.temp_bottom_warn_cold)
                        }
                        // The AQI text travels in dateFormat.
                        point.dateFormat = aqi
                        // Advances to the next column's left edge.
                        left += weekView.columnWidth
                        weekView.items.add(point)
                    }

                    // 根据温度范围计算每个温度柱的位置
                    val range = maxTemp - minTemp
                    val padding = androidx.core.app.c_2.a(4, androidx.core.app.c_2.a(25, numberToDpPx(6)))
                    val usableHeight = weekView.chartHeight -
                        androidx.core.app.c_2.a(4, androidx.core.app.c_2.a(25, numberToDpPx(6))) * 2
                    for (point in weekView.items) {
                        // For example, with min 0, max 10 and a usable height of 200, a day
                        // minimum of 5 gives bottom = chartTop + 100 + padding.
                        val minOffset = (point.minTemperature - minTemp).toFloat()
                        val rangeF = range.toFloat()
                        val bottom = weekView.chartTop + (usableHeight - minOffset / rangeF * usableHeight + padding)
                        point.labelX = androidx.core.app.c_2.a(16, bottom)
                        val maxOffset = usableHeight - (point.maxTemperature - minTemp) / rangeF * usableHeight + padding
                        // It is derived from the day's maximum, so a warmer day gets a smaller
                        // top, which is higher on screen.
                        val top = weekView.chartTop + maxOffset
                        // The dot sits 12 dp above the bar top.
                        point.dotY = top - numberToDpPx(12)
                        // The bar's left edge is 3 dp left of the column center.
                        val barLeft = point.labelY - numberToDpPx(3)
                        val barRight = androidx.core.app.c_2.a(3, point.labelY)
                        val rect = point.bounds
                        rect.left = barLeft
                        rect.top = top
                        rect.right = barRight
                        rect.bottom = bottom
                    }
                    // The flag makes the next draw rebuild from the new items, and postInvalidate
                    // schedules that draw from the coroutine.
                    weekView.cacheDirty = true
                    weekView.postInvalidate()
                }
            }

            // 面板展开动画
            activity.binding.motionLayout.post { activity.binding.motionLayout.transitionToEnd() }
        }
    }
}
