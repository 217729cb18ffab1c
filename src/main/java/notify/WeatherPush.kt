/*
 * Sends at most one weather notification per calendar day and opens the weather detail screen when
 * it is tapped. Once evaluateSend allows a send, execute checks the day of loadLastTime, fetches
 * current weather from the network, and shows either a fortune-style or a forecast notification
 * depending on RemoteConfig. saveTime records the send moment only after a notification is shown.
 */
package notify

import android.content.Intent
import time.Clock
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import app.sync.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.logDebugWithTag
import app.notification.PushParams
import app.notification2.FortuneNotification
import app.notification2.WeatherNotification2
import strings.StringDecoder
import tracker.ActivityTracker
import app.common.TimeUtils
import app.weather.repository.MmkvWeatherRepository

class WeatherPush : BasePushImpl() {

    override val pushType: PushType
        get() = PushObject.SLEEP_WEATHER_FORTUNE
    /**
     * Source of the current weather and forecast data used by execute.
     */
    private val fortuneRepo = MmkvWeatherRepository()

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // Opens the detail screen from whichever activity is tracked as current.
        WeatherDetailActivity.start(ActivityTracker.currentActivity(), StringDecoder.decode("", ""))
        return true
    }

    override suspend fun execute(source: PushSource, dbPushTimings: Long, params: PushParams): Pair<Boolean, Boolean> {
        val result = evaluateSend(source, dbPushTimings, params)
        // A false first value from evaluateSend is passed back unchanged.
        if (!result.first) return result

        val nowTime = Clock.now()
        val lastTime = loadLastTime(params.id)
        // This is a day check, not a time window: a send at 23:50 still allows another at 00:10
        // the next day.
        if (TimeUtils.isSameDay(lastTime, nowTime)) {
            logDebugWithTag(pushType.funName + StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return Pair(false, false)
        }

        val  weatherInfo = fortuneRepo.fetchCurrentWeatherFromNet()

        // No current weather means no notification and no saved time, so a later run on the same
        // day tries again.
        if (weatherInfo == null) {
            // Built but never invoked, so nothing is logged here
            val logMissing = {
                logDebugWithTag(pushType.funName + StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            return Pair(false, false)
        }

        // Fortune mode uses only the current weather; the forecast fetch happens only in the other
        // branch.
        if (RemoteConfig.isFortuneMode()) {
            withContext(Dispatchers.Main) {
                FortuneNotification(Ktx.n.b(), weatherInfo).showNotification(pushType, true, source, key)
            }
        } else {
            val forecast = ArrayList<WeatherInfo>()
            val history = ArrayList<WeatherInfo>()
            // The forecast list handed to WeatherNotification2 is the one created empty above and
            // passed to this fetch.
            fortuneRepo.fetchForecastFromNet(history, forecast)
            withContext(Dispatchers.Main) {
                WeatherNotification2(Ktx.n.b(), weatherInfo, forecast).showNotification(pushType, true, source, key)
            }
        }

        // Saves the moment of sending, which the same-day check above reads on the next run.
        saveTime(params.id, nowTime)
        return Pair(true, true)
    }

}
