package api

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client of each server. A server's base URL is read from its setting (a system
 * property that the start command and the tests set); without it the hidden default is used.
 */
object ApiClient {
    val okHttp: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    private val clients = HashMap<String, Any>()

    fun baseUrl(setting: String, hiddenDefault: String): String = System.getProperty(setting) ?: hiddenDefault

    @Synchronized
    fun <T> create(service: Class<T>, baseUrl: String): T {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        @Suppress("UNCHECKED_CAST")
        return clients.getOrPut(service.name + url) {
            Retrofit.Builder()
                .baseUrl(url)
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(service) as Any
        } as T
    }
}
