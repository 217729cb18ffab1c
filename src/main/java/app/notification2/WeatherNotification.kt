/*
 * Builds the four RemoteViews layouts for a weather notification from the current WeatherInfo and
 * a forecast list. Every builder calls bindCurrentWeather, which sets the icon, temperature, unit,
 * description and range. It then paints a rounded background tinted with the weather's status bar
 * color. The content and big views also call bindForecasts to fill five day slots. These two views
 * share one layout and differ only in background width. No extras or target activity are supplied.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import app.notification.BaseNotification
import display.DisplayUtils
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.weather.network.rsp.weather.WeatherInfo
import java.util.ArrayList

/**
 * forecasts must hold at least five entries whenever createContentView or createBigView runs,
 * because indexes 0 to 4 are read directly and a shorter list throws IndexOutOfBoundsException.
 */
class WeatherNotification(
    val context: Context,
    val weatherInfo: WeatherInfo,
    val forecasts: ArrayList<WeatherInfo>
) : BaseNotification(context) {
    override fun createCompactView(): RemoteViews = RemoteViews(
        context.packageName, R.layout.notify_weather_small
    ).apply {
        // Here the dp values go through the float dpToPx without a context, and the results are
        // passed on already in pixels; the compact view uses 6 dp corners on a full screen-width
        // strip 64 dp tall.
        bindCurrentWeather(
            this,
            DisplayUtils.dpToPx(6f),
            DisplayUtils.getScreenWidth(context),
            DisplayUtils.dpToPx(64f)
        )
    }

    override fun createContentView(): RemoteViews = RemoteViews(
        context.packageName, R.layout.notify_weather_evening_normal
    ).apply {
        bindCurrentWeather(
            this,
            DisplayUtils.dpToPx(8f),
            DisplayUtils.getScreenWidth(context),
            DisplayUtils.dpToPx(100f)
        )
        bindForecasts(this)
    }

    override fun createHeadsUpView(): RemoteViews = RemoteViews(
        context.packageName, R.layout.notify_weather_head
    ).apply {
        // The heads-up view is narrower, at the screen width minus 60 dp, and 48 dp tall.
        bindCurrentWeather(
            this,
            DisplayUtils.dpToPx(6f),
            DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(60f),
            DisplayUtils.dpToPx(48f)
        )
    }

    override fun createBigView(): RemoteViews = RemoteViews(
        context.packageName, R.layout.notify_weather_evening_normal
    ).apply {
        bindCurrentWeather(
            this,
            DisplayUtils.dpToPx(8f),
            DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(60f),
            DisplayUtils.dpToPx(100f)
        )
        bindForecasts(this)
    }

    /**
     * The slots are positional: index 0 is labelled with the Today string and index 1 with
     * Tomorrow, while indexes 2 to 4 use their own showWeekDay text. Every slot uses
     * resIdForNotNight for its icon and tempStr for its temperature.
     */
    fun bindForecasts(rv: RemoteViews) {
        forecasts[0].let {
            rv.setTextViewText(
                R.id.tv_present_time,
                context.getString(R.string.blood_pressure_Date_Today)
            )
            rv.setImageViewResource(R.id.img_present, it.resIdForNotNight)
            rv.setTextViewText(R.id.tv_present_temperature, it.tempStr)
        }

        forecasts[1].let {
            rv.setTextViewText(
                R.id.tv_time_next0,
                context.getString(R.string.blood_pressure_Date_Tomorrow)
            )
            rv.setImageViewResource(R.id.img_next0, it.resIdForNotNight)
            rv.setTextViewText(R.id.tv_next0_temperature, it.tempStr)
        }

        forecasts[2].let {
            rv.setTextViewText(
                R.id.tv_time_next1,
                it.showWeekDay
            )
            rv.setImageViewResource(R.id.img_next1, it.resIdForNotNight)
            rv.setTextViewText(R.id.tv_next1_temperature, it.tempStr)
        }

        forecasts[3].let {
            rv.setTextViewText(
                R.id.tv_time_next2,
                it.showWeekDay
            )
            rv.setImageViewResource(R.id.img_next2, it.resIdForNotNight)
            rv.setTextViewText(R.id.tv_next2_temperature, it.tempStr)
        }

        forecasts[4].let {
            rv.setTextViewText(
                R.id.tv_time_next3,
                it.showWeekDay
            )
            rv.setImageViewResource(R.id.img_next3, it.resIdForNotNight)
            rv.setTextViewText(R.id.tv_next3_temperature, it.tempStr)
        }
    }


    /**
     * cornerSize, width and height arrive already in pixels, unlike the radius in
     * FortuneNotification, which is given in dp and converted inside.
     */
    fun bindCurrentWeather(
        rv: RemoteViews,
        cornerSize: Int, width: Int, height: Int
    ) {
        val resId = weatherInfo.resId
        // A resId of 0 is skipped, so iv_weather is not given a resource in that case.
        if (resId != 0) {
            rv.setImageViewResource(R.id.iv_weather, resId)
        }
        rv.setTextViewText(R.id.tv_weather, weatherInfo.main?.tempDes)
        rv.setTextViewText(R.id.tv_unit, WeatherInfo.unit)
        rv.setTextViewText(
            R.id.tv_desc,
            "${context.getString(R.string.blood_pressure_Date_Tomorrow)} ${weatherInfo.weather?.getMainDesc(
                context
            )}"
        )
        // The range text uses a decoded string as its argument; if main is null, the view receives
        // null text.
        rv.setTextViewText(
            R.id.tv_temp, weatherInfo.main?.getRangTempDes(StringDecoder.decode("", ""))
        )

        // -- bg
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(cornerSize.toFloat()).build()
        // The corner size comes from the caller, and the tint comes from the color resource named
        // by statusBarColor, so each weather state can color its own background.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(
            ContextCompat.getColor(
                context,
                weatherInfo.statusBarColor
            )
        )
        // A new bitmap is rendered on every bind at exactly the given width and height, for
        // example screen width by 64 dp in pixels for the compact view.
        val bgBitmap = shapeDrawable.toBitmap(
            width, height
        )
        rv.setImageViewBitmap(R.id.iv_bg, bgBitmap)
    }
    /**
     * No extras and no target activity, the same as FortuneNotification.
     */
    override fun createExtras(): Bundle = Bundle()
    override fun getTargetActivity(): Class<out Activity>? = null
}
