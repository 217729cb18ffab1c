/*
 * Shows a pushed news-and-weather card and, on exit, reposts it as a system notification. bindData
 * reads a JSON news list and a JSON WeatherInfo from intent extras, fills up to three news rows
 * plus the weather row, and wires the click handlers. A row click writes its values into the
 * intent before openContent runs, and the close button hands off to MorningNewsPushCloser.
 * exitFinish reuses the newsList and weatherInfo that bindData stored, loads each news image as a
 * bitmap on the IO scope, and then builds and posts the notification on the main thread.
 */
package com.melrivan.notification.item
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken

import android.app.Notification
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import app.location.CityLocator
import app.logging.CoroutineScopes
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import app.notification2.NewsWeatherNotify
import base.NotificationActivityHelper
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.NotifyNewsWeatherNormalBinding
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import imagetransform.RoundCornerTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import logging.Logger
import system.NotificationManagerProvider
import java.lang.ref.WeakReference

class MorningNewsPushActivity : NotificationActivityHelper() {

    /**
     * The TypeToken subclass keeps the generic element type, so Gson builds NewsEntity objects
     * rather than plain maps.
     */
    private class NewsListType : TypeToken<ArrayList<NewsEntity>>()

    private lateinit var binding: NotifyNewsWeatherNormalBinding
    /**
     * This is set only after the news rows are bound, so it stays null when bindData exits early
     * and exitFinish then posts nothing.
     */
    private var weatherInfo: WeatherInfo? = null
    /**
     * exitFinish attaches bitmaps to these same entries before handing them to NewsWeatherNotify.
     */
    private var newsList = ArrayList<NewsEntity>()

    override fun createBinding(): ViewBinding {
        binding = NotifyNewsWeatherNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        val data = intent.getStringExtra(StringDecoder.decode("", ""))
        // A missing or empty extra closes the activity before any view is touched.
        if (TextUtils.isEmpty(data)) {
            finish()
            return
        }
        binding.newsSection.visibility = View.VISIBLE
        val type = NewsListType().type
        newsList = GsonUtils.fromJson<ArrayList<NewsEntity>>(data, type)!!
        // first() needs at least one entry. With a single entry, only row one is filled.
        val item1 = newsList.first()
        bindNewsItem(binding.headline1, item1, binding.image1, binding.mediaIcon1)

        // Row two needs two or more entries, and row three is made visible only with three or
        // more. Entries past the third are not shown but still go into the notification.
        if (newsList.size > 1) {
            val item2 = newsList[1]
            bindNewsItem(binding.headline2, item2, binding.image2, binding.mediaIcon2)
        }
        if (newsList.size > 2) {
            binding.thirdItem.visibility = View.VISIBLE
            val item3 = newsList[2]
            bindNewsItem(binding.headline3, item3, binding.image3, binding.mediaIcon3)
        }
        // Both cards are switched to WRAP_CONTENT so they take the height of their bound content.
        val params1 = binding.firstCard.layoutParams as ViewGroup.MarginLayoutParams
        params1.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
        binding.firstCard.layoutParams = params1
        val params2 = binding.secondCard.layoutParams as ViewGroup.MarginLayoutParams
        params2.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
        binding.secondCard.layoutParams = params2

        val weatherData = intent.getStringExtra(StringDecoder.decode("", ""))
        val info = GsonUtils.fromJson(weatherData, WeatherInfo::class.java)
        weatherInfo = info
        // A resId of 0 means no icon resource, so the layout's default image is kept.
        if (info!!.resId != 0) {
            binding.weatherIcon.setImageResource(info.resId)
        }
        binding.weatherUnit.text = WeatherInfo.unit
        binding.weatherTemp.text = info.main?.tempDes
        binding.location.text = CityLocator.cityName

        h_2.i("", "", binding.closeButton, 0)

        binding.closeButton.setDebouncedClickListener {
            // The flag is set before MorningNewsPushCloser runs.
            isClosing = true
            executeAction(MorningNewsPushCloser(this))
        }

        // Each row writes its values into this intent before calling openContent. The weather row
        // writes 0, and the news rows write 1 followed by their index 0, 1 or 2.
        binding.weatherItem.setDebouncedClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 0)
            openContent()
        }
        binding.firstItem.setDebouncedClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 0)
            openContent()
        }
        binding.secondItem.setDebouncedClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 1)
            openContent()
        }
        binding.thirdItem.setDebouncedClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 2)
            openContent()
        }
    }

    private fun bindNewsItem(headline: TextView, item: NewsEntity, image: ImageView, icon: ImageView) {
        headline.text = item.title
        // The 4 dp corner radius is converted to pixels for this activity's density.
        val r = RoundCornerTransform(this, dpToPx(this, 4))
        r.setCornerFlags(true, true)
        val options = RequestOptions.bitmapTransform(r)
        Glide.with(this).load(item.getPushPreImage()).apply(options).into(image)
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        icon.visibility = if (item.isHasMedia()) View.VISIBLE else View.INVISIBLE
        icon.setImageResource(item.getMediaIconRes())
    }


    override fun exitFinish() {
        // The PushType comes from another extra. A missing extra gives null, and then nothing is
        // posted.
        val type = (intent?.getStringExtra(StringDecoder.decode("", "")))?.run {
            GsonUtils.fromJson(this, PushType::class.java)
        }
        if (weatherInfo == null) return
        type?.let { pt ->
            CoroutineScopes.ioScope.launch {
                // Load the news images as bitmaps before building the notification
                for (it in newsList) {
                    try {
                        // submit().get() blocks this IO thread until the bitmap is ready. The load
                        // goes through Ktx.app rather than the activity.
                        val futureTarget = Glide.with(Ktx.app).asBitmap().load(it.getPushPreImage()).submit()
                        val bmp = futureTarget.get()
                        // The bitmap is held weakly, so it may be collected before the
                        // notification is built.
                        it.imageBmp = WeakReference(bmp)
                        Logger.log(StringDecoder.decode("", ""), "")
                    } catch (err: Exception) {
                        // A failed image is logged and the loop moves on, leaving that entry's
                        // imageBmp unchanged.
                        Logger.logError(StringDecoder.decode("", "") + err.message)
                    }
                }

                withContext(Dispatchers.Main) {
                    // weatherInfo!! holds because of the earlier null return. The builder returns
                    // a pair, and its second element is cast to Notification.
                    val notification = NewsWeatherNotify(this@MorningNewsPushActivity, weatherInfo!!, newsList)
                        .buildNotification(pt, true, vibrateString = StringDecoder.decode("", ""))
                        .second as Notification
                    // Posting under the push type's notifyId replaces any notification already
                    // shown with that id.
                    NotificationManagerProvider.get(this@MorningNewsPushActivity)?.notify(pt.notifyId, notification)
                }
            }
        }

    }

}
