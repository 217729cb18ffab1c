/*
 * The main screen's header view, showing the current weather icon and temperature plus
 * weather-detail and subscribe entry points. refreshLocalWeather reads the cached current weather
 * on IO and writes the views on Main. setupViews wires the clicks and reads the shared
 * CityLocation.status. If location has already finished, it re-posts a LocationLoadedEvent on the
 * app-wide bus. If location has neither started nor finished, it marks it as in progress and
 * starts locating. While status is 1, neither branch runs.
 */
package com.melrivan.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.ui.click.SubscribeClick
import app.ui.click.WeatherDetailClick
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.FragmentMainTopBinding
import com.weather.network.rsp.weather.WeatherInfo
import app.logging.setDebouncedClickListener
import events.LocationLoadedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location.CityLocation
import app.location.startLocate
import app.pressure.ActivityRouter
import strings.StringDecoder
import common.BindingDelegate
import app.weather.repository.MmkvWeatherRepository

class MainTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by BindingDelegate(FragmentMainTopBinding::class.java, this)

    private val repository by lazy { MmkvWeatherRepository() }

    /**
     * 刷新本地天气状态
     */
    fun refreshLocalWeather(scope: LifecycleCoroutineScope) {
        scope.launch(Dispatchers.IO) {
            // With no cached weather nothing is updated, and the views keep their previous
            // content.
            repository.getCachedCurrentWeather()?.also {
                withContext(Dispatchers.Main) {
                    val resId = it.resId
                    // A resId of zero means there is no icon, so the current image is left as it
                    // is rather than cleared.
                    if (resId != 0) {
                        binding.ivWeather.setImageResource(resId)
                    }
                    binding.tvUnit.text = WeatherInfo.unit
                    binding.tvTemp.text = it.main?.tempDes
                }
            }
        }

    }

    fun setupViews(scope: LifecycleCoroutineScope, source: String = StringDecoder.decode("", "")) {
        //天气
        binding.ivWeatherBg.setDebouncedClickListener(WeatherDetailClick(this))
        // 1: location loading in progress, 2: location already loaded
        if (CityLocation.status != 1) {
            // Re-emitting the event lets listeners that subscribed after location finished still
            // receive it.
            if (CityLocation.status == 2) {
                val event = LocationLoadedEvent()
                val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                core.e(LocationLoadedEvent::class.java.name, event)
            } else {
                // The status is set before the coroutine is launched, so a second setupViews call
                // made before locating begins sees status 1 and does not start another locate.
                CityLocation.status = 1
                scope.launch(Dispatchers.IO) {
                    startLocate(scope)
                }
            }
        }

        //订阅入口
        binding.ivSubscribe.setDebouncedClickListener(SubscribeClick(this))
        // The subscribe entry is shown only when ActivityRouter.getSupportNew() returns true.
        binding.ivSubscribe.isVisible = ActivityRouter.getSupportNew()

    }
}
