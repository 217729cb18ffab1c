/*
 * Decides whether to post the daily weather-quote push and, if so, posts it. execute first defers
 * to evaluateSend, then stops if the time last saved for this push id falls on today, fetches
 * forecasts and shows one of two notifications chosen by the current quote type. After a
 * notification is shown, today's time is saved, so further calls that day return early.
 * handleIntent opens the weather detail screen from the currently tracked activity.
 */
package notify

import android.content.Intent
import tracker.ActivityTracker
import app.common.TimeUtils
import app.data.QuoteProvider
import app.logging.logDebugWithTag
import app.notification.PushParams
import app.notification2.QuoteWeatherNotification
import app.notification2.WeatherNotification
import time.Clock
import app.weather.repository.MmkvWeatherRepository
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import com.weather.ui.WeatherDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherQuote : BasePushImpl() {

    override val pushType: PushType
        get() = PushObject.SLEEP_WEATHER_QUOTE

    /**
     * One repository instance per WeatherQuote serves both the forecast and current-weather
     * fetches.
     */
    val quoteRepository = MmkvWeatherRepository()

    /**
     * Returns evaluateSend's pair unchanged when it rejects, false to false when data is missing
     * or the push was already sent today, and true to true only after a notification is shown and
     * the time saved.
     */
    override suspend fun execute(pushSource: PushSource, timestamp: Long, pushParam: PushParams): Pair<Boolean, Boolean> {
        val evaluate = evaluateSend(pushSource, timestamp, pushParam)
        if (!evaluate.first) {
            return evaluate
        }
        val today = Clock.now()
        val lastCollectSleepTime = loadLastTime(pushParam.id)
        // Once saveTime records today, later calls on the same calendar day stop here, so each id
        // sends at most once per day.
        if (TimeUtils.isSameDay(lastCollectSleepTime, today)) {
            logDebugWithTag(pushType.funName + StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return false to false
        }
        val queryHistoryList = ArrayList<WeatherInfo>()

        // Forecast entries are appended into queryHistoryList; the first argument is a fresh empty
        // list.
        quoteRepository.fetchForecastFromNet(ArrayList(), queryHistoryList)
        //只有早安喝汤 才需要展示实况的天气
        if (QuoteProvider.currentQuoteType() == Ktx.app.getString(R.string.blood_pressure_Sleep_Home_Soup)) {
            //加上实况天气
            val queryCurrentWeather = quoteRepository.fetchCurrentWeatherFromNet()
            if (queryCurrentWeather == null) {
                logDebugWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return false to false
            }
            // With current weather at index 0, index 1 is the first forecast entry; current plus
            // zero forecasts gives size 1, so the check below returns false.
            queryHistoryList.add(0, queryCurrentWeather)
            if (queryHistoryList.size < 2) {
                return false to false
            }
            withContext(Dispatchers.Main) {
                WeatherNotification(
                    Ktx.app,
                    queryHistoryList[1],
                    queryHistoryList
                ).showNotification(pushType, true, pushSource, key)
                saveTime(pushParam.id, today)
            }
            return true to true
        } else {
            //语录和天气一起 在 每日鸡汤的文案旁边
            val first = queryHistoryList.firstOrNull()
            if (first == null) {
                // The message is only wrapped in a lambda that is never invoked, so nothing is logged.
                val noWeatherLog = {
                    logDebugWithTag(pushType.funName + StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                return false to false
            }
            withContext(Dispatchers.Main) {
                QuoteWeatherNotification(Ktx.app, first).showNotification(pushType, true, pushSource, key)
            }
            saveTime(pushParam.id, today)
            return true to true
        }

    }

    override fun handleIntent(intent: Intent): Boolean {
        super.handleIntent(intent)
        // The result of super.handleIntent is discarded; this always reports the intent as
        // handled.
        WeatherDetailActivity.start(ActivityTracker.currentActivity(), StringDecoder.decode("", ""))
        return true
    }
}
