/*
 * Fills the detail screen's current-conditions views from one WeatherInfo. The warning banner is
 * set inside a null check. The rest uses info directly and stores it in the activity's
 * cachedWeather. It fills temperature, description, humidity and AQI only when main is present,
 * and wind only when wind is present.
 */
package weather.detail

import android.view.View
import weather.WeatherModule as AdManager
import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity

class WeatherInfoObserver(
    val activity: WeatherDetailActivity,
) : Function1<WeatherInfo?, Unit> {
    override fun invoke(info: WeatherInfo?) {
        info?.let {

            //异常警告
            if (it.isAbnormalWeather) {
                activity.getBinding().warning.visibility = View.VISIBLE
                activity.getBinding().tvWarning.text = activity.getString(
                    R.string.blood_pressure_Alert_Content,
                    it.weather?.getMainDesc(activity) ?: ""
                )
            } else {
                activity.getBinding().warning.visibility = View.GONE
            }
        }

        //动态切换背景
        activity.getBinding().header.setBackgroundResource(info!!.bgHeadResId)
        // A null info has already thrown at the !! on the header line, so everything from here on
        // assumes non-null info.
        activity.getBinding().ivWeather.setImageResource(info.bigResId)

        activity.cachedWeather = info

        //日出
        activity.getBinding().tvSunrise.text = info.getSunRiseTime(AdManager.isDomestic())

        val main = info.main
        if (main != null) {
            activity.getBinding().tvTemp.text = main.tempDes
            //温度-天气 区间
            val weatherDesc = info.weather?.getMainDesc(activity) ?: ""
            // The description and temperature range share one line unless the description exceeds
            // 12 characters, in which case the range moves to a new line.
            activity.getBinding().tvWeatherDesc.text =
                "${weatherDesc}${
                    if (weatherDesc.length > 12) "\n" else " "
                }${main.getRangTempDes()}"
            //湿度
            val humidityDes = main.getHumidityDes(activity)
            // A null humidity text leaves whatever the view showed before.
            if (humidityDes != null) {
                activity.getBinding().tvHumidity.text = humidityDes
            }

            //空气质量
            val aqiGradientDrawable = main.getGradientBg(activity)
            val aqi = main.getAqi(activity)
            // The AQI block's visibility follows the gradient drawable alone; the text is set from
            // getAqi whatever it returns.
            if (aqiGradientDrawable != null) {
                activity.getBinding().aqi.visibility = View.VISIBLE
                activity.getBinding().aqi.setBackgroundDrawable(aqiGradientDrawable)
                activity.getBinding().tvAqi.text = aqi
                activity.getBinding().ivAqi.setImageResource(main.getAqiIcon())
            } else {
                activity.getBinding().aqi.visibility = View.GONE
            }
        }

        //风力
        val wind = info.wind
        if (wind != null) {
            val windDes = wind.getWindDes(activity)
            // As with humidity, a null wind or wind description leaves the previous text; a null
            // main likewise leaves all of its views untouched.
            if (windDes != null) {
                activity.getBinding().tvWind.text = windDes
            }
        }

    }
}
