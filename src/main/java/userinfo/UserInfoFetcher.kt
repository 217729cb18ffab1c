package userinfo

import android.content.Context
import android.provider.Settings
import com.appsflyer.AppsFlyerLib

/**
 * Fetches the two ids the ad SDK asks for: the device's Android id and the AppsFlyer id, handed on
 * through [ResultListener].
 */
object UserInfoFetcher {

    class ResultData(@JvmField val first: String, @JvmField val second: String)

    interface ResultListener {
        fun onResult(data: ResultData)
    }

    @JvmStatic
    fun fetch(context: Context, listener: ResultListener) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: ""
        listener.onResult(ResultData(androidId, appsFlyerId))
    }
}
