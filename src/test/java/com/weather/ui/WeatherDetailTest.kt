/*
 * Tests WeatherDetailActivity and CityLocator with LocalServer and the shared MMKV cache.
 * cacheForecast fetches one forecast through WeatherApiHolder and writes its timezone, current,
 * today and next parts into MMKV, so a screen opened afterwards draws from the cache alone. Other
 * tests empty those keys, save a city, or post locator events on the application-scope event bus,
 * then wait with this file's idleUntil. noFixFallsBack drives CityLocator alone through
 * permission, provider and server states, collecting the callback's city names and error codes.
 * Each opened activity controller is taken down after the test.
 */
package com.weather.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ViewGroup
import app.common.MmkvStore
import app.location.CityLocator
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.ui.adapter.WeatherNewsAdapter
import com.weather.R
import com.weather.model.City
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.network.rsp.weather.WeatherMain
import com.weather.ui.dialog.LocationChooseDialog
import event.LocationResultEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.LocalServer
import weatherapi.WeatherApiHolder
import java.time.Duration
import kotlin.math.roundToInt
import tools.runClockUntil

/** The weather screen over the cached forecast, its unit switch and city choice, and the locator's fallbacks. */
@RunWith(RobolectricTestRunner::class)
class WeatherDetailTest {

    /**
     * Named like the shared helper so the tests read the same way, but every wait in this file
     * goes through runClockUntil.
     */
    private fun idleUntil(done: () -> Boolean) = runClockUntil(done)

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /** Caches the stand-in server's forecast under the keys that the repository writes. */
    private fun cacheForecast(): WeatherInfo {
        LocalServer.startForApp()
        val detail = runBlocking {
            WeatherApiHolder.instance.apiCall { weatherDetail(WeatherDetailReq("Washington,District of Columbia", 38.9, -77.0)) }
        }.data!!.data!!.getDetail()!!
        // The timezone offset is cached alongside the forecast, under its own key.
        MmkvStore.putInt("key_weather_current_timezone_offset", detail.getTimezone(), false)
        MmkvStore.putObject("key_cache_weather_current", detail.getCurrent(), false)
        MmkvStore.putList("key_cache_weather_today", detail.getTodayList()!!, false)
        MmkvStore.putList("key_cache_weather_next", detail.getNextList()!!, false)
        // Returns the current part so callers can compare the screen with the same values that
        // went into the cache.
        return detail.getCurrent()!!
    }

    @Test
    fun showsForecastAndSwitchesUnit() {
        val current = cacheForecast()
        // The unit is set before the screen opens, so the first drawing is already in °F.
        WeatherInfo.changeUnit(WeatherInfo.UNIT_F)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup().also { opened += it }.get()
        val binding = activity.binding
        idleUntil { binding.weekWeatherView.items.isNotEmpty() && binding.dayWeatherView.items.isNotEmpty() }

        assertEquals(CityLocator.get(), binding.tvCity.text.toString())
        // The screen shows the cached temperature rounded to a whole number, in the unit that is
        // set.
        assertEquals(current.main!!.temp.roundToInt().toString(), binding.tvTemp.text.toString())
        assertEquals(8, binding.dayWeatherView.items.size)
        assertTrue(binding.weekWeatherView.items.size >= 5)

        // °C is the second row of the unit list.
        binding.tvCurTempUnit.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<ViewGroup>(R.id.lly_body)!!.getChildAt(1).performClick()
        assertEquals(WeatherInfo.UNIT_C, WeatherInfo.unitType)
        // Converts the cached Fahrenheit value. For example, 68 gives (68 − 32) × 5 / 9 = 20, so
        // "20" is expected.
        assertEquals(((current.main!!.temp - 32) * 5 / 9.0).roundToInt().toString(), binding.tvTemp.text.toString())
        assertEquals("℃", binding.tvCurTempUnit.text.toString())
    }

    @Test
    fun celsiusTemperatureShowsOneUnitMark() {
        WeatherInfo.changeUnit(WeatherInfo.UNIT_C)
        // The first WeatherMain argument is the temperature, 68. Read with the unit set to °C, it
        // becomes (68 − 32) × 5 / 9 = 20 and is shown as "20°", with a single degree mark.
        val info = WeatherInfo(null, WeatherMain(68f, 50f, 86f, null, null), null, null)
        assertEquals("20°", info.tempStr)
    }

    @Test
    fun twoCandidateCitiesAreChosenFrom() {
        // No cached forecast: the screen's forecast then comes only from the fetch that the choice starts
        listOf("key_cache_weather_current", "key_cache_weather_today", "key_cache_weather_next").forEach { MmkvStore.removeVel(it, null, false) }
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup().also { opened += it }.get()
        val lyon = City("", "FR", 45.76, 4.83, "Lyon", "Rhone", "Lyon", "Rhone")
        val paris = City("", "FR", 48.85, 2.35, "Paris", "Ile-de-France", "Paris", "Ile-de-France")
        // Posts the two candidate cities straight onto the bus, as a locator result would. The
        // screen answers with a LocationChooseDialog tagged "location".
        ApplicationScopeViewModelProvider.eventBusCore.e(LocationResultEvent::class.java.name, LocationResultEvent(lyon, paris))
        idleUntil { activity.supportFragmentManager.findFragmentByTag("location") != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag("location") as LocationChooseDialog
        // The second row joins the city name and its province with a comma.
        assertEquals("Paris, Ile-de-France", dialog.binding!!.textCity2.text.toString())
        dialog.binding!!.itemCity2.performClick()
        // The choice is applied through main-looper work, so the looper is idled before
        // CityLocator and the city label are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Paris", CityLocator.get())
        assertEquals("Paris", activity.binding.tvCity.text.toString())
        // ... and its forecast is fetched and cached (waited for, so that it lands in no later test)
        idleUntil { activity.viewModel.dailyWeather.value != null }
    }

    @Test
    fun noFixFallsBack() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = LocalServer.startForApp()
        // Both lists gather values across all three locator runs. Later waits therefore check for
        // growth, such as a second error, rather than for a list that is no longer empty.
        val errors = mutableListOf<Int>()
        val cities = mutableListOf<String>()
        val callback = object : CityLocator.LocationCallback {
            override fun onGeocoded(geoCoderCityName: String, lat: Double, lng: Double) {}
            override fun onLocationChanged(city1: City, city2: City) { cities += city1.cityName }
            override fun onError(errorCode: Int, msg: String) { errors += errorCode }
        }
        // Without the permission only the server's city lookup is asked: it names this machine's city.
        CityLocator.startPositionUpdates(app, false, callback)
        idleUntil { cities.isNotEmpty() }
        // last() reads the newest city, because the callback can be called more than once.
        assertEquals("Lisbon", cities.last())

        // Without Play services and with no platform provider on: no fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Turning location off on the shadow LocationManager leaves the locator with no platform
        // provider to ask.
        shadowOf(locationManager).setLocationEnabled(false)
        CityLocator.startPositionUpdates(app, false, callback)
        idleUntil { errors.isNotEmpty() }
        // -2 is the error code this run must end with.
        assertEquals(-2, errors.last())

        // A fix that neither the geocoder nor the server (here one without a city lookup) can name.
        System.setProperty("app.weather.url", server.url + "/offline/")
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // A last-known network fix at 51.5, −0.12, stamped with the current time, gives the
        // locator a position to try to name.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis()
        })
        try {
            CityLocator.startPositionUpdates(app, false, callback)
            // Waits for a second error, because the list already holds the −2 from the run before.
            idleUntil { errors.size == 2 }
        } finally {
            System.setProperty("app.weather.url", server.url)
        }
        assertEquals(-3, errors.last())

        // The shown city is then the capital of the SIM's country.
        shadowOf(app.getSystemService(TelephonyManager::class.java)!!).setSimCountryIso("gb")
        assertEquals("London", CityLocator.get())
    }

    @Test
    fun geocodedCityIsFetchedFromTheServerWithNews() {
        LocalServer.startForApp()
        WeatherInfo.changeUnit(WeatherInfo.UNIT_F)
        // Rome is saved as the current city before the screen opens. The assertion after the
        // screen opens checks that no day items are drawn before the post below.
        CityLocator.save(City("", "IT", 41.9, 12.5, "Rome", "Lazio", "Rome", "Lazio"), false)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java).setup().also { opened += it }.get()
        val binding = activity.binding
        assertTrue(binding.dayWeatherView.items.isEmpty())

        // What the locator posts when the geocoder alone named the place.
        CityLocator.postLocationError(0, "")
        val news = binding.recyclerNews.adapter as WeatherNewsAdapter
        // Waits for three results: the day forecast, the week forecast, and at least one real news
        // row in the weather news adapter.
        idleUntil { binding.dayWeatherView.items.isNotEmpty() && binding.weekWeatherView.items.isNotEmpty() && news.data.any { it.news != null } }

        assertEquals("Rome", binding.tvCity.text.toString())
        // The temperature is checked against what the screen's own fetch cached, not against a
        // value the test fetched itself.
        val current = activity.viewModel.repository.getCachedCurrentWeather()!!
        assertEquals(current.main!!.temp.roundToInt().toString(), binding.tvTemp.text.toString())
        assertTrue(binding.weekWeatherView.items.size >= 5)
        // The server's newest news item comes first.
        assertEquals("A marathon of sleep", news.data.first { it.news != null }.news!!.title)
    }
}
