package app.data

import api.AiDoctorApiProvider
import app.common.MmkvStore
import app.common.TimeUtils
import app.sync.RemoteConfig
import com.google.gson.reflect.TypeToken
import com.melrivan.network.entity.resp.QuoteOfDay
import time.Clock

/**
 * The quote of the day: asked of the app server once a day and kept in MMKV; the kind of quote the
 * pushes show is a remote setting.
 */
object QuoteProvider {
    private const val KEY = "quote_of_day"

    /** The kind of quote the weather-quote push shows; today's quote is loaded first (off the main thread). */
    fun currentQuoteType(): String {
        load()
        return RemoteConfig.getString("quote_type")
    }

    /** Today's quote as loaded; empty before the server has answered. */
    fun getQuote(): String = stored()?.content.orEmpty()

    private fun stored(): QuoteOfDay? = MmkvStore.getObject(KEY, object : TypeToken<QuoteOfDay?>() {}, false) { null }

    private fun load() {
        val last = stored()
        if (last != null && TimeUtils.isSameDay(last.lastRequestTime ?: 0L, Clock.now())) return
        try {
            AiDoctorApiProvider.service().getQuoteOfDay().execute().body()?.data?.info?.let { quote ->
                quote.lastRequestTime = Clock.now()
                MmkvStore.putObject(KEY, quote, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
