/*
 * Builds the four RemoteViews layouts (compact, content, heads-up and big) for a notification that
 * pairs the current weather with a constellation icon. Each builder inflates its own layout and
 * then calls shared helpers to fill it. setBackgroundBitmap draws a rounded crop of one drawable
 * into iv_bg, and bindWeatherText writes the weather label, temperature, unit, icon and date.
 * bindConstellationIcon swaps in a constellation image when a stored int is present. The heads-up
 * view gets no background bitmap, and the compact and heads-up views write tv_weather inline
 * instead of calling bindWeatherText.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.common.DateFormatter
import app.common.MmkvStore
import app.notification.BaseNotification
import display.DisplayUtils
import strings.StringDecoder
import time.Clock
import app.util.BitmapUtils
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.model.ConstellationBean
import com.tencent.mmkv.MMKV
import com.weather.network.rsp.weather.WeatherInfo
import java.util.Date

/**
 * weatherInfo is read each time a view is built; its weather and main parts are nullable, and a
 * null inside a string template is rendered as the text "null".
 */
class FortuneNotification(
    val context: Context,
    val weatherInfo: WeatherInfo
) : BaseNotification(context) {
    override fun createCompactView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_weather_fortune_64).apply {
            // The radius argument is in dp and is converted inside setBackgroundBitmap, so 10 here
            // means 10 dp corners on a strip that is the screen width minus 16 dp and 64 dp tall.
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,16),
                DisplayUtils.dpToPx(context,64),
                10
            )
            // Description and temperature are joined by a space and the unit is appended directly,
            // so a description "Sunny" with tempDes "25" reads "Sunny 25" followed by the unit.
            setTextViewText(R.id.tv_weather, "${weatherInfo.weather?.getMainDesc(context)} ${weatherInfo.main?.tempDes}${WeatherInfo.unit}")
            bindConstellationIcon(this)
        }

    override fun createContentView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_weather_fortune_normal).apply {
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,16),
                DisplayUtils.dpToPx(context,133),
                16
            )
            bindConstellationIcon(this)
            bindWeatherText(this)
        }

    override fun createHeadsUpView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_weather_fortune_head).apply {
            // The heads-up view shows the temperature range rather than the single value, with a
            // decoded string passed as the argument to getRangTempDes.
            setTextViewText(R.id.tv_weather, "${weatherInfo.weather?.getMainDesc(context)} ${weatherInfo.main?.getRangTempDes(
                StringDecoder.decode("", "")
            )}")
            bindConstellationIcon(this)
        }

    override fun createBigView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_weather_fortune_normal_31).apply {
            // This differs from the content view only in its layout and in a 60 dp width inset
            // instead of 16 dp.
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,60),
                DisplayUtils.dpToPx(context, 133),
                16
            )
            bindConstellationIcon(this)
            bindWeatherText(this)
        }

    /**
     * Converts the horoscope drawable to a bitmap, crops it to width by height with both corner
     * radii taken from radius in dp, and sets it on iv_bg. If the drawable or the crop comes back
     * null, nothing is set.
     */
    fun setBackgroundBitmap(rv: RemoteViews, width: Int, height: Int, radius: Int) {
        val originalBitmap = context.getDrawable(R.drawable.push_bg_horoscope)?.let { BitmapUtils.drawableToBitmap(it) }
        originalBitmap?.let {
            val croppedBitmap = BitmapUtils.createRoundedBitmap(
                it, width,
                height, DisplayUtils.dpToPx(context, radius), DisplayUtils.dpToPx(context,radius)
            )
            croppedBitmap?.let { _croppedBitmap -> rv.setImageViewBitmap(R.id.iv_bg, _croppedBitmap) }
        }
    }

    fun bindWeatherText(rv: RemoteViews) {
        // tv_weather is built as the localized label, then a decoded separator, then the
        // description; the temperature and unit go to their own views.
        rv.setTextViewText(
            R.id.tv_weather, "${context.getString(
                R.string.blood_pressure_Weather
            )}${StringDecoder.decode("", "")}${weatherInfo.weather?.getMainDesc(context)}"
        )
        rv.setTextViewText(R.id.tv_weather_value, "${weatherInfo.main?.tempDes}")
        rv.setTextViewText(R.id.tv_unit, "${WeatherInfo.unit}")
        rv.setImageViewResource(R.id.iv_weather, weatherInfo.resId)
        // The date comes from Clock.now() at build time, so a view that is built now and shown
        // later keeps the build-time date.
        rv.setTextViewText(
            R.id.tv_date,
            DateFormatter.format(Date(Clock.now()), StringDecoder.decode("", ""))
        )
    }

    fun bindConstellationIcon(rv: RemoteViews) {
        // The stored int is read under a decoded key, and -1 is used as both the missing-key
        // default and the result of any exception.
        val key = StringDecoder.decode("", "")
        val homeBgType = try {
            // Falls back to the default MMKV instance when no shared one is set
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeInt(key, -1)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        // Only a stored value other than -1 changes the views: iv_icon becomes INVISIBLE, so it
        // keeps its space, and iv_icon2 shows the icon for that value.
        if (homeBgType != -1) {
            rv.setViewVisibility(R.id.iv_icon, View.INVISIBLE)
            rv.setViewVisibility(R.id.iv_icon2, View.VISIBLE)
            rv.setImageViewResource(R.id.iv_icon2, ConstellationBean(homeBgType).getConstellationIcon())
        }
    }

    /**
     * No extras and no target activity, the same as WeatherNotification.
     */
    override fun createExtras(): Bundle = Bundle()
    override fun getTargetActivity(): Class<out Activity>? = null
}
