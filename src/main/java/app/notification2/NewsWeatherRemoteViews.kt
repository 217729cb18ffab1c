/*
 * Builds the evening news and weather notification from the current weather, the forecast list and
 * the news list passed to the constructor. The content and big layouts show four forecast entries
 * and up to two news items, with click targets wired by bindNewsLinks. The compact and heads-up
 * layouts show only the first news item with a single root click target. Every click intent comes
 * from NotificationHelper.buildContentIntent with a fresh createExtras bundle holding the three
 * inputs as JSON, plus int values that differ per clickable area.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.location.CityLocator
import app.notification.BaseNotification
import app.notification.NotificationHelper
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.PushObject
import com.melrivan.notification.item.EveningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo

class NewsWeatherRemoteViews(
    val context: Context,
    val currentWeather: WeatherInfo,
    val weatherList: ArrayList<WeatherInfo>,
    val newsList: ArrayList<NewsEntity>
) : BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? {
        return EveningNewsPushActivity::class.java
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_news_weather_normal_evening
        ).apply {
            bindWeatherList(this)
            // newsList.first() throws on an empty list, so at least one item is required. The
            // second slot is bound only when a second item exists.
            bindNewsItem(this, R.id.tv_title_1, newsList.first(), R.id.iv_image_1, R.id.iv_media_1)
            if (newsList.size > 1) {
                bindNewsItem(this, R.id.tv_title_2, newsList[1], R.id.iv_image_2, R.id.iv_media_2)
            }
            bindNewsLinks(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_news_weather_normal_evening
        ).apply {
            bindWeatherList(this)
            bindNewsItem(this, R.id.tv_title_1, newsList.first(), R.id.iv_image_1, R.id.iv_media_1)
            if (newsList.size > 1) {
                bindNewsItem(this, R.id.tv_title_2, newsList[1], R.id.iv_image_2, R.id.iv_media_2)
            }
            // The big view matches the content view except that the root padding is cleared to
            // zero.
            setViewPadding(R.id.root, 0, 0, 0, 0)
            bindNewsLinks(this)
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_64).apply {
            bindFirstNews(this)
            currentWeather.apply {
                // A resource id of 0 is not valid, so it is skipped and the layout's own image
                // stays.
                resId.takeIf { it != 0 }?.also {
                    setImageViewResource(R.id.iv_weather, it)
                }
                setTextViewText(R.id.tv_unit, WeatherInfo.unit)
                setTextViewText(R.id.tv_weather, main?.tempDes)
                setTextViewText(R.id.tv_location, CityLocator.cityName)
            }
            // The compact view puts 0 here and the heads-up view puts 1, so taps on the two root
            // areas carry different extras.
            val ex = createExtras().apply {
                putInt(StringDecoder.decode("", ""), 0)
            }
            setOnClickPendingIntent(
                R.id.root,
                NotificationHelper.buildContentIntent(context, PushObject.WEATHER, ex)
            )
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_head).apply {
            bindFirstNews(this)
            val ex = createExtras().apply {
                putInt(StringDecoder.decode("", ""), 1)
            }
            setOnClickPendingIntent(
                R.id.root,
                NotificationHelper.buildContentIntent(context, PushObject.WEATHER, ex)
            )
        }
    }

    /**
     * Each call serializes all three inputs again. Callers add their own ints to the returned
     * bundle, so every click target gets its own new bundle.
     */
    override fun createExtras(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), GsonUtils.getGson().toJson(newsList))
            putString(StringDecoder.decode("", ""), GsonUtils.getGson().toJson(currentWeather))
            putString(StringDecoder.decode("", ""), GsonUtils.getGson().toJson(weatherList))
        }
    }

    fun bindNewsLinks(views: RemoteViews) {
        // The weather area puts 0. Each news row puts 1 and then its row index: 0, 1 or 2.
        val baseBundle = createExtras().apply {
            putInt(StringDecoder.decode("", ""), 0)
        }
        views.setOnClickPendingIntent(
            R.id.ll_weather,
            NotificationHelper.buildContentIntent(context, PushObject.WEATHER, baseBundle)
        )
        val bundle1 = createExtras().apply {
            putInt(StringDecoder.decode("", ""), 1)
            putInt(StringDecoder.decode("", ""), 0)
        }
        // Each news row uses a copy of PushObject.WEATHER with notifyId raised by 1, 2 or 3, so
        // the rows and the weather area never pass the same notifyId. For example, the second row
        // uses WEATHER's notifyId plus 2.
        views.setOnClickPendingIntent(
            R.id.rl_news1,
            NotificationHelper.buildContentIntent(context, PushObject.WEATHER.copy().also { it.notifyId = it.notifyId + 1 }, bundle1))

        val bundle2 = createExtras().apply {
            putInt(StringDecoder.decode("", ""), 1)
            putInt(StringDecoder.decode("", ""), 1)
        }
        views.setOnClickPendingIntent(
            R.id.rl_news2,
            NotificationHelper.buildContentIntent(context, PushObject.WEATHER.copy().also { it.notifyId = it.notifyId + 2 }, bundle2))
        val bundle3 = createExtras().apply {
            putInt(StringDecoder.decode("", ""), 1)
            putInt(StringDecoder.decode("", ""), 2)
        }
        views.setOnClickPendingIntent(
            R.id.rl_news3,
            NotificationHelper.buildContentIntent(context, PushObject.WEATHER.copy().also { it.notifyId = it.notifyId + 3 }, bundle3))
    }

    fun bindFirstNews(views: RemoteViews) {
        newsList.first().apply {
            views.setTextViewText(R.id.tv_title, title)
            // The image is bound only when get() yields a bitmap that has not been recycled,
            // because a recycled bitmap cannot be drawn. Otherwise the layout's image stays.
            imageBmp?.get().also {
                if (it != null && !it.isRecycled) {
                    views.setImageViewBitmap(R.id.iv_image, it)
                }
            }
        }
    }

    fun bindNewsItem(
        views: RemoteViews,
        title: Int,
        news: NewsEntity,
        image: Int,
        media: Int
    ) {
        news.apply {
            views.setTextViewText(title, this.title)
            imageBmp?.get().also {
                if (it != null && !it.isRecycled) {
                    views.setImageViewBitmap(image, it)
                }
            }
            // When the item has no media, the badge is INVISIBLE rather than GONE, so it keeps its
            // space. The icon resource is set in both cases.
            views.setViewVisibility(media, if (isHasMedia()) View.VISIBLE else View.INVISIBLE)
            views.setImageViewResource(media, getMediaIconRes())
        }
    }

    /**
     * Indices 0 to 3 are read directly, so weatherList needs at least four entries or
     * IndexOutOfBoundsException is thrown. Index 0 fills the present slot and 1 to 3 fill the next
     * slots.
     */
    fun bindWeatherList(views: RemoteViews) {
        weatherList[0].apply {
            views.setTextViewText(R.id.tv_present_time, showWeekDay)
            views.setImageViewResource(R.id.img_present, resId)
            views.setTextViewText(R.id.tv_present_temperature, tempStr)
        }

        weatherList[1].apply {
            views.setTextViewText(R.id.tv_time_next1, showWeekDay)
            views.setImageViewResource(R.id.img_next1, resId)
            views.setTextViewText(R.id.tv_next1_temperature, tempStr)
        }

        weatherList[2].apply {
            views.setTextViewText(R.id.tv_time_next2, showWeekDay)
            views.setImageViewResource(R.id.img_next2, resId)
            views.setTextViewText(R.id.tv_next2_temperature, tempStr)
        }

        weatherList[3].apply {
            views.setTextViewText(R.id.tv_time_next3, showWeekDay)
            views.setImageViewResource(R.id.img_next3, resId)
            views.setTextViewText(R.id.tv_next3_temperature, tempStr)
        }
    }
}
