/*
 * Shows an evening news and weather screen built from JSON extras on the launching intent, and
 * posts a matching notification when the screen exits. bindData parses the news list and fills up
 * to three news rows with bindNewsItem, then fills four weather slots and wires the close and
 * content click listeners. The content listeners write integer extras back into this activity's
 * own intent before calling openContent, so the values stored last are the ones present when it
 * runs. exitFinish parses a push type extra, downloads every news image on the IO scope, then
 * builds and posts the notification on the main thread. Because binding is lateinit, createBinding
 * must run before bindData.
 */
package com.melrivan.notification.item

import com.bumptech.glide.request.RequestOptions
import android.app.NotificationManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import base.NotificationActivityHelper
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.NotifyNewsWeatherNormalEveningBinding
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import logging.Logger
import system.NotificationManagerProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification2.NewsWeatherRemoteViews
import strings.StringDecoder
import imagetransform.RoundCornerTransform
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import app.logging.CoroutineScopes
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.ArrayList

class EveningNewsPushActivity() : NotificationActivityHelper(){



    /**
     * Reading this before createBinding assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding : NotifyNewsWeatherNormalEveningBinding
    /**
     * Replaced by the parsed list in bindData; if bindData returns early it stays empty, and
     * exitFinish then loops over nothing.
     */
    var newsList: ArrayList<NewsEntity> = arrayListOf()
    /**
     * Stays null when bindData returns early or the weather extra parses to null, and in either
     * case exitFinish posts nothing.
     */
    var weather: WeatherInfo? = null
    var weatherList: ArrayList<WeatherInfo> = arrayListOf()




    override fun createBinding(): ViewBinding {
        binding = NotifyNewsWeatherNormalEveningBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * A missing or empty news extra finishes the activity right away, before any views or
     * listeners are set up.
     */
    override fun bindData() {
        val newsListJson = intent.getStringExtra(StringDecoder.decode("", ""))
        if (newsListJson.isNullOrEmpty()) {
            finish()
            return
        }
        binding!!.I.visibility=View.VISIBLE
        // The TypeToken carries the generic element type, so Gson builds NewsEntity elements
        // rather than generic maps.
        val type: Type = object : TypeToken<ArrayList<NewsEntity>>() {}.type
        newsList = GsonUtils.fromJson(newsListJson, type) as ArrayList<NewsEntity>


        // The first item is always bound, and later rows only when the list is long enough: a list
        // of size 2 fills two rows, and only a size above 2 also fills the third row and makes one
        // more view visible.
        bindNewsItem(
            binding!!.X,
            newsList!!.first(),
            binding!!.C, binding!!.F
        )
        if (newsList!!.size > 1) {
            bindNewsItem(
                binding!!.Y, newsList!![1] as NewsEntity, binding!!.D,
                binding!!.G
            )
        }
        if (newsList!!.size > 2) {
            binding!!.M.visibility=View.VISIBLE
            bindNewsItem(
                binding!!.Z, newsList!![2] as NewsEntity, binding!!.E,
                binding!!.H
            )
        }
        // Both views get WRAP_CONTENT as their height while keeping their existing margin
        // parameters.
        val layoutParams : ViewGroup.MarginLayoutParams = binding!!.N.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding!!.N.setLayoutParams(layoutParams)
        val layoutParams1 : ViewGroup.MarginLayoutParams = binding!!.O.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding!!.O.setLayoutParams(layoutParams1)
        val weatherJson = intent.getStringExtra(StringDecoder.decode("", ""))
        weather = GsonUtils.fromJson(weatherJson, WeatherInfo::class.java)
        val weatherListJson = intent.getStringExtra(StringDecoder.decode("", ""))
            val type2: Type = object : TypeToken<ArrayList<WeatherInfo>>() {}.type
        weatherList = GsonUtils.fromJson(
            weatherListJson,
            type2
        ) as ArrayList<WeatherInfo>
        // Indices 0 to 3 are read unconditionally, so the weather list extra must hold at least
        // four entries, each supplying a day label, an icon resource and temperature text.
        val weatherInfo = weatherList!![0]
        binding!!.T.setText(weatherInfo.showWeekDay)
        binding!!.A.setImageResource(weatherInfo.resId)
        binding!!.S.setText(weatherInfo.tempStr)
        val weatherInfo2 = weatherList!![1]
        binding!!.U.setText(weatherInfo2.showWeekDay)
        binding!!.x.setImageResource(weatherInfo2.resId)
        binding!!.P.setText(weatherInfo2.tempStr)
        val weatherInfo3 = weatherList!![2]
        binding!!.V.setText(weatherInfo3.showWeekDay)
        binding!!.y.setImageResource(weatherInfo3.resId)
        binding!!.Q.setText(weatherInfo3.tempStr)
        val weatherInfo4 = weatherList!![3]
        binding!!.W.setText(weatherInfo4.showWeekDay)
        binding!!.z.setImageResource(weatherInfo4.resId)
        binding!!.R.setText(weatherInfo4.tempStr)
        h_2.i("", "", binding!!.B, 0)
        // isClosing is set before an EveningNewsPushCloser for this activity is handed to
        // executeAction.
        binding!!.B.setDebouncedClickListener {
            isClosing = true
            executeAction(EveningNewsPushCloser(this@EveningNewsPushActivity))
        }
        // This listener stores 0 under a single key, while the three listeners below store 1 under
        // one key and an index of 0, 1 or 2 under another, matching the news positions bound
        // above.
        binding!!.J.setDebouncedClickListener {
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 0
            )
            openContent()
        }
        binding!!.K.setDebouncedClickListener {
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 1
            )
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 0
            )
            openContent()
        }
        binding!!.L.setDebouncedClickListener {
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 1
            )
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 1
            )
            openContent()
        }
        binding!!.M.setDebouncedClickListener {
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 1
            )
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), 2
            )
            openContent()
        }
    }

    /**
     * Sets the title, loads the item's preview image through Glide with a 4 dp rounded-corner
     * transform, and shows the media icon only for items that have media.
     */
    fun bindNewsItem(
        title: TextView,
        item: NewsEntity,
        imageView: ImageView,
        icon: ImageView
    ) {
        title.setText(item.title)
        val roundedCorners2 = RoundCornerTransform(this, dpToPx(this, 4))
        roundedCorners2.setCornerFlags(true, true)
        val requestOptions2 = RequestOptions()
            .transform(roundedCorners2)
        Glide.with(this@EveningNewsPushActivity).load(item.getPushPreImage())
            .apply(requestOptions2).into(imageView)
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so rows line up whether
        // or not media is present.
        icon.visibility = if (item.isHasMedia()) View.VISIBLE else View.INVISIBLE
        icon.setImageResource(item.getMediaIconRes())
    }


    override fun exitFinish() {
        var p: PushType? = null

        val itemStr = intent?.getStringExtra(StringDecoder.decode("", ""))

            // When the push type extra is absent, p stays null and no notification is posted.
            if (itemStr != null) {
                p = GsonUtils.fromJson(itemStr, PushType::class.java)
                   }
        // weatherList has a non-null type, so in practice only weather and p can stop the post.
        if (weather != null && weatherList != null && p != null)
           {
               // Copying into a val gives the coroutine a non-null PushType to capture.
               val finalP: PushType = p
               CoroutineScopes.ioScope.launch {
                // Preload the news images so the notification can show them
                newsList.forEach{

                            // submit().get() blocks the IO thread until the image loads; a failure
                            // for one item is logged and the loop moves on, leaving that item's
                            // imageBmp as it was.
                            try {
                                val bmp = Glide.with(Ktx.app).asBitmap()
                                    .load(it.getPushPreImage())
                                .submit()
                                        .get() as Bitmap
                                it.imageBmp=WeakReference(bmp)
                                Logger.debug(StringDecoder.decode("", ""), "")
                            } catch (e: Exception) {
                                Logger.error(StringDecoder.decode("", "")+e.message)

                            }

                }


            // Runs only after every download in the loop above has finished one after another, and
            // the RemoteViews are built and posted on the main thread.
            withContext(Dispatchers.Main)
            {

                val remoteViews = NewsWeatherRemoteViews(
                    this@EveningNewsPushActivity,
                    weather!!, weatherList, newsList
                )
                // buildNotification returns a pair, and only its second element is used as the
                // notification.
                val notification = remoteViews.buildNotification(
                   finalP,
                    true, vibrateString = StringDecoder.decode("", "")
                ).second
                val notificationManager: NotificationManager? =
                    NotificationManagerProvider.get(this@EveningNewsPushActivity)

                // Using the push type's notifyId means a later post with the same id replaces this
                // notification rather than adding another.
                notificationManager?.notify(
                        finalP.notifyId,
                    notification
                )

            }

        }


    }}}
