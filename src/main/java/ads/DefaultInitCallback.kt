package ads

import adconfig.AdInitCallback
import android.app.Application
import app.ads.config.ResultCallbackAdapter
import userinfo.UserInfoFetcher

/** The ad SDK start's callback when the caller gives none: ids from the user info fetch, then the preload. */
class DefaultInitCallback(private val application: Application) : AdInitCallback {
    override fun requestIds(callback: (Pair<String, String>) -> Unit) {
        UserInfoFetcher.fetch(application, ResultCallbackAdapter(callback))
    }

    override fun onResult(success: Boolean) {
        if (success) AdManager.preloadAds()
    }
}
