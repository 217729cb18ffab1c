/*
 * Implements the weather module's callback interface as a singleton that supplies network calls,
 * consent state, analytics, a news feed and ad placements. Weather requests run through
 * WeatherApiHolder's apiCall wrapper inside suspend functions, while the city lookup is a blocking
 * execute() call. The news feed connects an adapter, a NewsViewModel and a scroll listener, then
 * triggers the first load. Ad methods delegate to AdManager and react to its listener callbacks.
 */
package app.pressure

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.log.Analytics
import strings.StringDecoder
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.exoplayer2.adapter.c0_2
import com.frame.mvvm.network.entity.BaseResponse
import com.melrivan.databinding.LayoutNative3PlaceholderBinding
import com.melrivan.model.DataType
import com.melrivan.model.NewsBean
import com.melrivan.ui.adapter.WeatherNewsAdapter
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.viewmodel.NewsViewModel
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherLocationRsp
import adlisteners.AdEventListener
import adlisteners.AdViewListener
import request.ApiResult
import kotlinx.coroutines.launch
import display.DisplayUtils
import settings.AppSettings
import weather.WeatherModule.WeatherMainCallback
import weatherapi.WeatherApiHolder
import java.io.IOException

object MainCallWeather : WeatherMainCallback {
    override suspend fun fetchCurrentWeather(req: WeatherCurrentReq): ApiResult<BaseResponse<WeatherCurrentRsp>> {
        return WeatherApiHolder.instance.apiCall {
            currentWeather(req)
        }
    }

    override suspend fun getWeatherDetail(req: WeatherDetailReq): ApiResult<BaseResponse<WeatherDetailRsp>> {
        return WeatherApiHolder.instance.apiCall {
            weatherDetail(req)
        }
    }

    @Throws(IOException::class)
    override fun fetchCity(): Any? {
        // Blocks the calling thread until the location response arrives, and IO failures propagate
        // as the declared IOException. A missing body, data or city yields null.
        val response: BaseResponse<WeatherLocationRsp>? =
            WeatherApiHolder.instance.getService().getLocation().execute().body()
        return response?.data?.city
    }

    override fun isAgreed(): Boolean {
        // Any nonzero agreedFlag counts as agreed, and only 0 means not agreed.
        return AppSettings.agreedFlag != 0
    }

    override fun logEvent(eventName: String) {
        // Logs a fixed event first, then a second event that carries eventName as a parameter
        // value.
        Analytics.logEvent(StringDecoder.decode("", ""))
        Analytics.logEventWithParam(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), eventName)
        )
    }

    override fun showNewsView(
        activity: AppCompatActivity,
        rvNews: RecyclerView,
        scrollView: NestedScrollView,
        onScrollChanges: NestedScrollView.OnScrollChangeListener
    ) {
        // Setup runs in a coroutine tied to the activity's lifecycle, so it is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            val newsAdapter = WeatherNewsAdapter()
            rvNews.adapter = newsAdapter
            // The spacing between news items is 4 dp converted to pixels for the current display.
            val divideLineItemDecoration = VerticalDivideLineItemDecoration(
                activity,
                DisplayUtils.dpToPx(activity, 4),
                null,
                1
            )
            rvNews.addItemDecoration(divideLineItemDecoration)
            val mainViewModel = NewsViewModel()
            // A refresh replaces the list; a further page drops the "more" item and appends.
            val newsLoadObserver: (Triple<*, *, *>) -> Unit = {
                if (it.second as Boolean) {
                    newsAdapter.setList(it.first as Collection<NewsBean>)
                } else {
                    // If there is no More_RADIUS0 item, index is -1, getOrNull returns null and
                    // listOfNotNull gives an empty list, so the data is kept before appending. For
                    // example, data [a, b, more] with the page [c, d] becomes [a, b, c, d].
                    val index =
                        newsAdapter.data.indexOfFirst { newsBean -> newsBean.type == DataType.More_RADIUS0 }
                    newsAdapter.setList(newsAdapter.data.minus(listOfNotNull(newsAdapter.data.getOrNull(index))))
                    newsAdapter.addData(it.first as Collection<NewsBean>)
                }
            }
            // Kind 0 makes CallbackObserver call the lambda directly with each Triple posted to
            // newsList.
            mainViewModel.newsList.observe(activity, CallbackObserver(newsLoadObserver, 0))
            newsAdapter.setOnItemClickListener(c0_2(newsAdapter, mainViewModel, activity, 5))
            // The caller's onScrollChanges is handed to NewsScrollListener because this call
            // replaces any listener set earlier on scrollView.
            scrollView.setOnScrollChangeListener(
                NewsScrollListener(onScrollChanges, scrollView, rvNews, newsAdapter)
            )
            // The first load is requested only after the observer, click handler and scroll
            // handler are attached.
            mainViewModel.loadDataFromWeather(true)
        }
    }

    override fun showNativePlaceholder(layout: FrameLayout) {
        // The inflater comes from the container's context, and !! throws if that lookup returns
        // null.
        val binding = LayoutNative3PlaceholderBinding.inflate(
            ContextCompat.getSystemService(
                layout.context,
                LayoutInflater::class.java
            )!!
        )
        layout.removeAllViews()
        layout.addView(binding.root)
        // The placeholder stays visible until an ad shows. The container becomes visible once an
        // ad loads and is hidden when the ad is closed.
        AdManager.showNativeAdInternal(
            binding.rlAd,
            NativeViewType.Native3_1,
            StringDecoder.decode("", ""),
            secondaryType = ShowType.Mix,
            object : AdViewListener() {
                override fun onShow(showType: ShowType?) {
                    binding.placeholderAd.visibility = View.INVISIBLE
                }

                override fun onLoaded(weight: Int?) {
                    layout.visibility = View.VISIBLE
                }

                override fun onAdClosed() {
                    layout.visibility = View.GONE
                }
            }
        )
    }

    override fun showBanner(layout: RelativeLayout) {
        AdManager.showBannerAd(layout, StringDecoder.decode("", ""), null)
    }

    /**
     * action runs both when the interstitial fails to show and after it is closed, so the caller
     * continues either way. If neither callback fires, action never runs.
     */
    override fun showAdThen(activity: AppCompatActivity, action: () -> Unit) {
        AdManager.loadInterstitial(
            activity,
            StringDecoder.decode("", ""),
            object : AdEventListener() {
                override fun onShowFailed(
                    platform: Platform,
                    type: ShowType,
                    adId: Int,
                    msg: String
                ) {
                    super.onShowFailed(platform, type, adId, msg)
                    action.invoke()
                }

                override fun onAdClosed(startTime: Long, pastTime: Double) {
                    action.invoke()
                }
            })
    }
}
