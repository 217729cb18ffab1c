/*
 * Retrofit declaration of the weather server's endpoints, all sent as POST.
 */
package weatherapi

import com.frame.mvvm.network.entity.BaseResponse
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherLocationRsp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The weather server: current conditions, forecast, and the city of the caller. */
interface WeatherApi {
    /**
     * A suspend call returns the body itself, so a failure reaches the caller as an exception.
     */
    @POST("weather/current")
    suspend fun currentWeather(@Body req: WeatherCurrentReq): BaseResponse<WeatherCurrentRsp>

    @POST("weather/detail")
    suspend fun weatherDetail(@Body req: WeatherDetailReq): BaseResponse<WeatherDetailRsp>

    /**
     * Sends no body and returns a Call, which the caller has to execute or enqueue itself.
     */
    @POST("weather/location")
    fun getLocation(): Call<BaseResponse<WeatherLocationRsp>>
}
