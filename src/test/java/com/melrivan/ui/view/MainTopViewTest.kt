package com.melrivan.ui.view

import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.MmkvStore
import app.weather.repository.MmkvWeatherRepository
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer
import weatherapi.WeatherApiHolder

/** The home bar shows the cached weather that the weather screen shows, and opens that screen and the subscribe page. */
@RunWith(RobolectricTestRunner::class)
class MainTopViewTest {

    @Test
    fun showsCachedWeatherAndOpensItsScreens() {
        LocalServer.startForApp()
        val current = runBlocking {
            WeatherApiHolder.instance.apiCall { weatherDetail(WeatherDetailReq("Washington,District of Columbia", 38.9, -77.0)) }
        }.data!!.data!!.getDetail()!!.getCurrent()!!
        MmkvStore.putObject("key_cache_weather_current", current, false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val top = MainTopView(activity)
        top.setupViews(activity.lifecycleScope)
        top.refreshLocalWeather(activity.lifecycleScope)
        repeat(50) {
            if (top.binding.tvTemp.text.isNullOrEmpty()) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The screen's own start may fetch the weather again and cache it: the bar shows what the cache holds.
        assertEquals(MmkvWeatherRepository().getCachedCurrentWeather()!!.main!!.tempDes, top.binding.tvTemp.text.toString())
        assertEquals(WeatherInfo.unit, top.binding.tvUnit.text.toString())

        top.binding.ivWeatherBg.performClick()
        assertEquals(WeatherDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, top.binding.ivSubscribe.visibility)
        top.binding.ivSubscribe.performClick()
        assertEquals(SCSubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }
}
