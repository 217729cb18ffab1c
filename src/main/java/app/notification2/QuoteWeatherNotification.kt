/*
 * Builds a notification that pairs tomorrow's weather with a quote. Every builder first calls
 * drawBackground, which rasterises push_bg_weather and rounds it to the screen width minus a
 * margin. Each builder then fills the weather text and ends with bindQuote. Compact and heads-up
 * layouts get only the one-line tv_weather text. Content and big layouts use bindWeatherDetails,
 * which adds temperature, unit, icon and date. There is no target activity, and the extras are
 * empty.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.util.BitmapUtils
import time.Clock
import display.DisplayUtils
import strings.StringDecoder
import app.common.TimeUtils
import app.data.QuoteProvider
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.weather.network.rsp.weather.WeatherInfo
import java.util.Date

class QuoteWeatherNotification(
    val context: Context,
    val weatherInfo: WeatherInfo
) : BaseNotification(context) {

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_quote_64)
            .apply {
                // Width and height are already in pixels, while the 10 is a dp radius that
                // drawBackground converts. On a 1080 px wide screen, the width is 1080 minus the
                // pixel value of 16 dp.
                drawBackground(
                    this,
                    DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16),
                    DisplayUtils.dpToPx(context, 64),
                    10
                )
                // tv_weather is built from the tomorrow label, a decoded separator and the main
                // description.
                StringBuilder().apply {
                    append(context.getString(R.string.blood_pressure_Date_Tomorrow))
                    append(StringDecoder.decode("", ""))
                    append(weatherInfo.weather?.getMainDesc(context))
                }.run {
                    this@apply.setTextViewText(R.id.tv_weather, this.toString())
                }

                bindQuote(this)
            }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_quote_normal)
            .apply {
                drawBackground(
                    this,
                    DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16),
                    DisplayUtils.dpToPx(context, 133),
                    10
                )
                // bindWeatherDetails writes tv_weather itself, so this view does not need the
                // inline StringBuilder used by the compact and heads-up views.
                bindWeatherDetails(this)

                bindQuote(this)
            }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_quote_head)
            .apply {
                // The heads-up background is narrower (60 dp margin) and shorter (48 dp) than the
                // compact one.
                drawBackground(
                    this,
                    DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60),
                    DisplayUtils.dpToPx(context, 48),
                    10
                )
                StringBuilder().apply {
                    append(context.getString(R.string.blood_pressure_Date_Tomorrow))
                    append(StringDecoder.decode("", ""))
                    append(weatherInfo.weather?.getMainDesc(context))
                }.run {
                    this@apply.setTextViewText(R.id.tv_weather, this.toString())
                }

                bindQuote(this)
            }
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_quote_normal_31)
            .apply {
                drawBackground(
                    this,
                    DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60),
                    DisplayUtils.dpToPx(context, 133),
                    10
                )
                bindWeatherDetails(this)

                bindQuote(this)
            }
    }

    /**
     * Fills the expanded weather block. tv_weather uses the same pattern as the short views.
     * tv_weather_value, tv_unit and iv_weather come from weatherInfo and the shared
     * WeatherInfo.unit. tv_date shows the current clock time formatted with a decoded pattern, not
     * a time taken from weatherInfo.
     */
    fun bindWeatherDetails(views: RemoteViews) {
        StringBuilder().apply {
            append(context.getString(R.string.blood_pressure_Date_Tomorrow))
            append(StringDecoder.decode("", ""))
            append(weatherInfo.weather?.getMainDesc(context))
        }.run {
            views.setTextViewText(R.id.tv_weather, this.toString())
        }

        views.setTextViewText(
            R.id.tv_weather_value,
            weatherInfo.main?.tempDes.toString()
        )
        views.setTextViewText(R.id.tv_unit, WeatherInfo.unit.toString())
        views.setImageViewResource(R.id.iv_weather, weatherInfo.resId)
        views.setTextViewText(
            R.id.tv_date,
            TimeUtils.formatDate(Date(Clock.now()), StringDecoder.decode("", ""))
        )
    }

    /**
     * width and height are target sizes in pixels; cornerDp is converted here. If the drawable is
     * null, or createRoundedBitmap returns null, iv_bg is left as the layout defines it.
     */
    fun drawBackground(views: RemoteViews, width: Int, height: Int, cornerDp: Int) {
        var drawable = context.getDrawable(R.drawable.push_bg_weather)
        val bmp =
            if (drawable != null) {
                BitmapUtils.drawableToBitmap(drawable)
            } else {
                null
            }
        bmp?.run {
            BitmapUtils.createRoundedBitmap(
                this, width, height,
                DisplayUtils.dpToPx(context, cornerDp),
                DisplayUtils.dpToPx(context, cornerDp)
            )?.let {
                views.setImageViewBitmap(R.id.iv_bg, it)
            }
        }
    }

    /**
     * Called once for each layout built, so QuoteProvider.getQuote runs separately for every view.
     */
    fun bindQuote(views: RemoteViews) {
        views.setTextViewText(R.id.tv_quote, QuoteProvider.getQuote())
    }
}
