/*
 * Builds the current-weather notification from one WeatherInfo and a forecast list. Every builder
 * calls bindCurrentWeather, which sets icon, temperature, unit, description and range. It also
 * draws a rounded background tinted with the info's statusBarColor at a given pixel size. Content
 * and big views share notify_weather_morning_normal and also run fillForecast over the first four
 * forecasts. Content spans the full screen width, while big and heads-up subtract 60 dp.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import strings.StringDecoder
import app.notification.BaseNotification
import display.DisplayUtils
import com.appsky.melrivan.sleeptracker.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.weather.network.rsp.weather.WeatherInfo

class WeatherNotification2(
    val context: Context,
    val weatherInfo: WeatherInfo,
    val forecasts: ArrayList<WeatherInfo>
) : BaseNotification(context) {

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_head)
            .apply {
                // Unlike QuoteWeatherNotification, the corner radius passed here is already in
                // pixels.
                bindCurrentWeather(
                    this,
                    DisplayUtils.dpToPx(6f), DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(60f), DisplayUtils.dpToPx(48f)
                )
            }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_morning_normal)
            .apply {
                bindCurrentWeather(
                    this,
                    DisplayUtils.dpToPx(8f), DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(60f), DisplayUtils.dpToPx(230f)
                )
                fillForecast(this)
            }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_small)
            .apply {
                bindCurrentWeather(
                    this,
                    DisplayUtils.dpToPx(6f), DisplayUtils.getScreenWidth(context), DisplayUtils.dpToPx(64f)
                )
            }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_morning_normal)
            .apply {
                bindCurrentWeather(
                    this,
                    DisplayUtils.dpToPx(8f), DisplayUtils.getScreenWidth(context), DisplayUtils.dpToPx(230f)
                )
                fillForecast(this)
            }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    /**
     * Needs at least four entries: indexes 0 to 3 fill the present slot and three next slots, and
     * a shorter list throws IndexOutOfBoundsException. Extra entries are ignored. The icons always
     * use resIdForNotNight.
     */
    fun fillForecast(views: RemoteViews) {
        forecasts[0].apply {
            views.setTextViewText(R.id.tv_present_time, showWeekDay)
            views.setImageViewResource(R.id.img_present, resIdForNotNight)
            views.setTextViewText(R.id.tv_present_temperature, tempStr)
        }

        forecasts[1].apply {
            views.setTextViewText(R.id.tv_time_next1, showWeekDay)
            views.setImageViewResource(R.id.img_next1, resIdForNotNight)
            views.setTextViewText(R.id.tv_next1_temperature, tempStr)
        }

        forecasts[2].apply {
            views.setTextViewText(R.id.tv_time_next2, showWeekDay)
            views.setImageViewResource(R.id.img_next2, resIdForNotNight)
            views.setTextViewText(R.id.tv_next2_temperature, tempStr)
        }

        forecasts[3].apply {
            views.setTextViewText(R.id.tv_time_next3, showWeekDay)
            views.setImageViewResource(R.id.img_next3, resIdForNotNight)
            views.setTextViewText(R.id.tv_next3_temperature, tempStr)
        }
    }

    /**
     * cornerRadius, width and height all arrive in pixels; no conversion happens here.
     */
    fun bindCurrentWeather(
        views: RemoteViews,
        cornerRadius:Int,
        width: Int,
        height: Int
    ) {
        weatherInfo.run {
            // A resId of 0 means no icon is known, so iv_weather keeps the layout's default image.
            if (resId != 0) {
                views.setImageViewResource(R.id.iv_weather, resId)
            }
            views.setTextViewText(R.id.tv_weather, main?.tempDes)
            views.setTextViewText(R.id.tv_unit, WeatherInfo.unit)
            views.setTextViewText(R.id.tv_desc, weather?.getMainDesc(context))
            // The decoded string is passed to getRangTempDes, which builds the tv_temp range text.
            views.setTextViewText(R.id.tv_temp, main?.getRangTempDes(StringDecoder.decode("", "")))

            // A rounded shape with all corners set to cornerRadius pixels. It is tinted with
            // statusBarColor and rasterised at exactly width by height, so the background size
            // comes from the caller and not from the layout.
            val shapeAppearanceModel = ShapeAppearanceModel
                .builder()
                .setAllCorners(
                    RoundedCornerTreatment()
                )
                .setAllCornerSizes(cornerRadius.toFloat())
                .build()
            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            shapeDrawable.setTint(ContextCompat.getColor(context, statusBarColor))
            views.setImageViewBitmap(
                R.id.iv_bg,
                shapeDrawable.toBitmap(width, height)
            )
        }
    }
}
