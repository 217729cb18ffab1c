/*
 * Builds MainActivity and a MainTopView on it with LocalServer running. It checks that the view's
 * temperature matches the weather cache, and that its two buttons start the weather screen and the
 * subscribe screen. Both the activity's start and setupViews begin a location and weather fetch,
 * so each is wrapped in awaitLocationLoaded, which watches the LocationLoadedEvent flow's replay
 * cache for a new event. Only after both have settled does the test write its own current weather
 * into the cache and refresh the view, so no running fetch can overwrite what it checks.
 */
package com.melrivan.ui.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.MmkvStore
import app.location.CityLocation
import app.weather.repository.MmkvWeatherRepository
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import events.LocationLoadedEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.LocalServer
import tools.idleUntil
import weatherapi.WeatherApiHolder

/** The home bar shows the cached weather that the weather screen shows, and opens that screen and the subscribe page. */
@RunWith(RobolectricTestRunner::class)
class MainTopViewTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /** Runs [locate] and waits until the weather fetch it starts has cached its result (CityLocation posts LocationLoadedEvent then). */
    private fun awaitLocationLoaded(locate: () -> Unit) {
        // The flow's replay cache holds the last LocationLoadedEvent posted. Its current entry
        // marks the point before locate runs.
        val loaded = ApplicationScopeViewModelProvider.eventBusCore.getFlow(LocationLoadedEvent::class.java.name, true)
        val before = loaded.replayCache.lastOrNull()
        locate()
        // The check compares identity, so a new event counts as done even when it equals the
        // previous one.
        idleUntil { loaded.replayCache.lastOrNull() !== before }
        assertNotSame(before, loaded.replayCache.lastOrNull())
    }

    @Test
    fun showsCachedWeatherAndOpensItsScreens() {
        LocalServer.startForApp()
        CityLocation.status = 0 // no locating left from an earlier test: the screen's start locates and fetches
        lateinit var activity: MainActivity
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The activity is set up inside the lambda, so the fetch its start begins is waited for
        // before the test goes on.
        awaitLocationLoaded { activity = controller.setup().also { opened += it }.get() }
        val top = MainTopView(activity)
        awaitLocationLoaded { top.setupViews(activity.lifecycleScope) }

        // No fetch runs now: the bar shows what the cache holds
        val current = runBlocking {
            // The current weather is fetched straight from the API with a fixed city and fixed
            // coordinates, outside any screen.
            WeatherApiHolder.instance.apiCall { weatherDetail(WeatherDetailReq("Washington,District of Columbia", 38.9, -77.0)) }
        }.data!!.data!!.getDetail()!!.getCurrent()!!
        // It is written under the key that the cached-weather read uses. The later check through
        // MmkvWeatherRepository confirms both read the same entry.
        MmkvStore.putObject("key_cache_weather_current", current, false)
        // Makes the view read the cache again. Its text is filled later, hence the wait below.
        top.refreshLocalWeather(activity.lifecycleScope)
        idleUntil { !top.binding.tvTemp.text.isNullOrEmpty() }
        assertEquals(current.main!!.tempDes, top.binding.tvTemp.text.toString())
        assertEquals(MmkvWeatherRepository().getCachedCurrentWeather()!!.main!!.tempDes, top.binding.tvTemp.text.toString())
        // The unit label must show the globally selected unit string held in WeatherInfo.unit.
        assertEquals(WeatherInfo.unit, top.binding.tvUnit.text.toString())

        top.binding.ivWeatherBg.performClick()
        assertEquals(WeatherDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The subscribe button must be visible before it is clicked, because a click on a hidden
        // view would prove nothing.
        assertEquals(View.VISIBLE, top.binding.ivSubscribe.visibility)
        top.binding.ivSubscribe.performClick()
        assertEquals(SCSubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
