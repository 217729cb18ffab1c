package adloader

import app.update.LocaleHelper
import com.frame.mvvm.base.Ktx
import com.melrivan.ui.activity.AdLoadCallback
import tracker.ActivityTracker

/**
 * Puts the app in a language: the application's resources and the default locale take it
 * ([LocaleHelper.applyLanguage]); with [recreate] the open screens are rebuilt in it. The callback
 * hears once the old language is gone.
 */
class AdLoader private constructor() {

    fun loadAd(language: String, recreate: Boolean, callback: AdLoadCallback?) {
        LocaleHelper.applyLanguage(Ktx.app, language)
        if (recreate) ActivityTracker.activities.toList().forEach { it.recreate() }
        callback?.onShutdownComplete()
    }

    companion object {
        val instance: AdLoader by lazy { AdLoader() }
    }
}
