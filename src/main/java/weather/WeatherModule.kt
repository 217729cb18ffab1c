package weather

import android.app.Application
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.network.entity.BaseResponse
import com.weather.model.LocationCity
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import request.ApiResult
import java.util.Locale

/**
 * The weather module's facade to the app: the app registers its [WeatherMainCallback] (servers,
 * ads, news, analytics) and the weather code reaches all of them through here.
 */
object WeatherModule {

    interface WeatherMainCallback {
        suspend fun fetchCurrentWeather(req: WeatherCurrentReq): ApiResult<BaseResponse<WeatherCurrentRsp>>
        suspend fun getWeatherDetail(req: WeatherDetailReq): ApiResult<BaseResponse<WeatherDetailRsp>>
        fun fetchCity(): Any?
        fun isAgreed(): Boolean
        fun logEvent(eventName: String)
        fun showNewsView(
            activity: AppCompatActivity,
            rvNews: RecyclerView,
            scrollView: NestedScrollView,
            onScrollChanges: NestedScrollView.OnScrollChangeListener
        )
        fun showNativePlaceholder(layout: FrameLayout)
        fun showBanner(layout: RelativeLayout)
        fun showAdThen(activity: AppCompatActivity, action: () -> Unit)
    }

    /** Set once by the app at start; without it the module has no server and shows no ads. */
    var callback: WeatherMainCallback? = null

    /** Where the weather screen was opened from. */
    var from: String = ""

    val application: Application get() = Ktx.app

    fun init(callback: WeatherMainCallback) {
        this.callback = callback
    }

    fun getInstance(): WeatherModule = this

    fun api(): WeatherModule = this

    fun getApi(): WeatherModule = this

    /** Mainland China shows 24-hour times. */
    fun isDomestic(): Boolean = Locale.getDefault().country == "CN"

    suspend fun getCurrentWeather(req: WeatherCurrentReq): ApiResult<BaseResponse<WeatherCurrentRsp>> =
        callback?.fetchCurrentWeather(req) ?: ApiResult(error = IllegalStateException("no weather callback"))

    suspend fun getWeatherDetail(req: WeatherDetailReq): ApiResult<BaseResponse<WeatherDetailRsp>> =
        callback?.getWeatherDetail(req) ?: ApiResult(error = IllegalStateException("no weather callback"))

    fun fetchLocationCity(): LocationCity? = callback?.fetchCity() as LocationCity?

    fun showBanner(layout: RelativeLayout) {
        callback?.showBanner(layout)
    }

    fun bindScroll(
        activity: AppCompatActivity,
        rvNews: RecyclerView,
        scrollView: NestedScrollView,
        listener: NestedScrollView.OnScrollChangeListener
    ) {
        callback?.showNewsView(activity, rvNews, scrollView, listener)
            ?: scrollView.setOnScrollChangeListener(listener)
    }

    /** Runs [action] after the interstitial, at once when there is no callback. */
    fun showInterstitial(activity: AppCompatActivity, action: () -> Unit) {
        callback?.showAdThen(activity, action) ?: action()
    }

    fun loadNative(layout: FrameLayout) {
        callback?.showNativePlaceholder(layout)
    }
}
