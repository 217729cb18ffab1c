/*
 * Fetches the forecast on a background thread and then announces it on the application event bus
 * with a LocationLoadedEvent. status holds a code that the location callbacks set just before each
 * fetch; it starts at 0.
 */
package app.location

import androidx.lifecycle.LifecycleCoroutineScope
import app.weather.repository.MmkvWeatherRepository
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.weather.network.rsp.weather.WeatherInfo
import events.LocationLoadedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CityLocation {
    var status: Int = 0

    /**
     * Created on the first fetch under Kotlin's default synchronized lazy mode, then reused by
     * every later fetch.
     */
    private val weatherModelLazy: Lazy<MmkvWeatherRepository> = lazy {
        MmkvWeatherRepository()
    }

    fun getWeatherFromServer(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Both lists start empty on each call and are handed to the repository.
            val mediaData = ArrayList<WeatherInfo>()
            val hotForData = ArrayList<WeatherInfo>()
            weatherModelLazy.value.fetchForecastFromNet(mediaData, hotForData)
            val event = LocationLoadedEvent()
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                .e(LocationLoadedEvent::class.java.name, event)
        }
    }
}
