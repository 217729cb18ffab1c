/*
 * Builds a morning news and weather notification from one WeatherInfo and a list of NewsEntity
 * items. createExtras serializes both to JSON, and every click target gets a fresh copy of those
 * extras plus marker ints that differ per target. The compact view shows the first headline with
 * the weather, and the heads-up view shows only the headline. The content and big views show the
 * weather and up to two news rows, and bindNewsActions wires the weather block and three news rows
 * to separate pending intents.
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
import app.util.ListUtils
import logging.Logger
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.PushObject
import com.melrivan.notification.item.MorningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo

class NewsWeatherNotify(private val context: Context,private val weather: WeatherInfo, private val newsList: ArrayList<NewsEntity>) : BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? = MorningNewsPushActivity::class.java

    override fun createExtras(): Bundle {
        val extras = Bundle()
        // Both values are serialized with Gson, so the Bundle carries them only as strings.
        extras.putString(StringDecoder.decode("", ""), GsonUtils.toJson(newsList))
        extras.putString(StringDecoder.decode("", ""), GsonUtils.toJson(weather))
        return extras
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_64).apply {
            bindHeadline(this)
            bindWeather(this)

            // createExtras builds a new Bundle on each call, so adding the marker here changes no
            // extras used by another target.
            val contentExtra = createExtras()
            // The whole compact root opens the weather target with marker value 0, while the
            // heads-up view uses 1.
            contentExtra.putInt(StringDecoder.decode("", ""), 0)
            setOnClickPendingIntent(
                R.id.root,
                NotificationHelper.buildContentIntent(context, PushObject.WEATHER,contentExtra)
            )
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_head).apply {
            bindHeadline(this)

            val contentExtra = createExtras()
            contentExtra.putInt(StringDecoder.decode("", ""), 1)

            setOnClickPendingIntent(
                R.id.root,
                NotificationHelper.buildContentIntent(context, PushObject.WEATHER,contentExtra)
            )
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal).apply {
            bindWeather(this)
            // The first row is bound unconditionally. The second row needs at least two items, and
            // with only one item it keeps its layout defaults.
            bindNewsItem(
                this,
                R.id.tv_title_1,
                ListUtils.first(newsList),
                R.id.iv_image_1,
                R.id.iv_media_1
            )
            if (newsList.size > 1) {
                val e = newsList[1]
                bindNewsItem(
                    this,
                    R.id.tv_title_2,
                    e,
                    R.id.iv_image_2,
                    R.id.iv_media_2
                )
            }

            bindNewsActions(this)
        }
    }

    /**
     * Uses the same layout and bindings as the content view. The only difference is the cleared
     * root padding below.
     */
    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal).apply {
            bindWeather(this)
            bindNewsItem(
                this,
                R.id.tv_title_1,
                ListUtils.first(newsList),
                R.id.iv_image_1,
                R.id.iv_media_1
            )
            if (newsList.size > 1) {
                val e = newsList[1]
                bindNewsItem(
                    this,
                    R.id.tv_title_2,
                    e,
                    R.id.iv_image_2,
                    R.id.iv_media_2
                )
            }
            // Removes all root padding, which is the one way this view differs from the content
            // view.
            setViewPadding(R.id.root, 0,0,0,0)
            bindNewsActions(this)
        }
    }


    /**
     * Shows the first item's title. Its image is shown only if the reference still yields a bitmap
     * that has not been recycled, because a recycled bitmap cannot be drawn.
     */
    private fun bindHeadline(remoteViews: RemoteViews) {
        val e = ListUtils.first(newsList)
        remoteViews.setTextViewText(R.id.tv_title, e.title)
        e.imageBmp?.get()?.let {
            if (!it.isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, it)
            }
        }
    }

    private fun bindWeather(remoteViews: RemoteViews) {
        val resId = weather.resId
        // A resource id of 0 is not a valid resource, so in that case iv_weather keeps the
        // drawable from its layout.
        if (resId != 0) {
            remoteViews.setImageViewResource(R.id.iv_weather, resId)
        }
        // The unit comes from a WeatherInfo companion value and the city from CityLocator, not
        // from this weather instance.
        remoteViews.setTextViewText(R.id.tv_unit, WeatherInfo.unit)
        remoteViews.setTextViewText(R.id.tv_weather, weather.main?.tempDes)
        remoteViews.setTextViewText(R.id.tv_location, CityLocator.cityName)
    }


    /**
     * Wires four click targets. The weather block gets one marker int of 0. Each news row gets two
     * marker ints: 1, then its zero-based index. The three rows therefore carry (1,0), (1,1) and
     * (1,2).
     */
    private fun bindNewsActions(remoteViews: RemoteViews) {
        val weatherExtras = createExtras()
        weatherExtras.putInt(StringDecoder.decode("", ""), 0)
        remoteViews.setOnClickPendingIntent(R.id.ll_weather, NotificationHelper.buildContentIntent(context, PushObject.WEATHER, weatherExtras))
        val newsIntent1 = createExtras();newsIntent1.putInt(StringDecoder.decode("", ""), 1);newsIntent1.putInt(StringDecoder.decode("", ""), 0)
        // Each row uses a copy of PushObject.WEATHER with notifyId raised by 1, 2 or 3. The four
        // intents are thus built from distinct notifyId values, and each increment is applied to
        // the returned copy rather than to WEATHER.
        val newsRequestCode1 = PushObject.WEATHER.copy().apply { this.notifyId = this.notifyId + 1 }
        val newsIntent2 = createExtras();newsIntent2.putInt(StringDecoder.decode("", ""), 1);newsIntent2.putInt(StringDecoder.decode("", ""), 1)
        val newsRequestCode2 = PushObject.WEATHER.copy().apply { this.notifyId = this.notifyId + 2 }
        val newsIntent3 = createExtras();newsIntent3.putInt(StringDecoder.decode("", ""), 1);newsIntent3.putInt(StringDecoder.decode("", ""), 2)
        val newsRequestCode3 = PushObject.WEATHER.copy().apply { this.notifyId = this.notifyId + 3 }
        // rl_news3 is wired even though the content and big views bind at most two news rows.
        remoteViews.setOnClickPendingIntent(R.id.rl_news1, NotificationHelper.buildContentIntent(context, newsRequestCode1, newsIntent1))
        remoteViews.setOnClickPendingIntent(R.id.rl_news2, NotificationHelper.buildContentIntent(context, newsRequestCode2, newsIntent2))
        remoteViews.setOnClickPendingIntent(R.id.rl_news3, NotificationHelper.buildContentIntent(context, newsRequestCode3, newsIntent3))
    }


    /**
     * Sets the title and the image, using the same bitmap checks as bindHeadline, and then sets
     * the media badge.
     */
    private fun bindNewsItem(remoteViews: RemoteViews,textId: Int, item: NewsEntity,imageId: Int,mediaId: Int) {
        remoteViews.setTextViewText(textId, item.title)
        item.imageBmp?.get()?.let {
            if (!it.isRecycled) {
                Logger.log(StringDecoder.decode("", ""), "PressureLog")
                remoteViews.setImageViewBitmap(imageId, it)
            }
        }
        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without media keep
        // the same layout. The icon resource is set in both cases.
        remoteViews.setViewVisibility(mediaId, if (item.isHasMedia()) View.VISIBLE else View.INVISIBLE)
        remoteViews.setImageViewResource(mediaId, item.getMediaIconRes())
    }

}
