package weatherapi

import api.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.ApiResult
import strings.StringDecoder

/** The client of the weather server; its base URL comes from the setting app.weather.url. */
class WeatherApiHolder private constructor() {

    fun getService(): WeatherApi =
        ApiClient.create(WeatherApi::class.java, ApiClient.baseUrl("app.weather.url", StringDecoder.decode("", "")))

    /** Runs one call; a failed call becomes the result's error. */
    suspend fun <T> apiCall(call: suspend WeatherApi.() -> T): ApiResult<T> = withContext(Dispatchers.IO) {
        try {
            ApiResult(getService().call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult(error = e)
        }
    }

    companion object {
        val instance: WeatherApiHolder by lazy { WeatherApiHolder() }
    }
}
