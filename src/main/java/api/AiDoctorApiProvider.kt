package api

import com.frame.mvvm.network.entity.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.ApiResult
import strings.StringDecoder
import java.io.IOException

/** The client of the app's own server; its base URL comes from the setting app.server.url. */
object AiDoctorApiProvider {

    fun service(): AiDoctorApi =
        ApiClient.create(AiDoctorApi::class.java, ApiClient.baseUrl("app.server.url", StringDecoder.decode("", "")))

    /** Runs one call; a failed call or a refusing server (code other than 0) becomes the result's error. */
    suspend fun <T> request(call: suspend (AiDoctorApi) -> BaseResponse<T>): ApiResult<T> = withContext(Dispatchers.IO) {
        try {
            val response = call(service())
            if (response.code == 0) ApiResult(response.data)
            else ApiResult(error = IOException("${response.code} ${response.msg}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult(error = e)
        }
    }
}
