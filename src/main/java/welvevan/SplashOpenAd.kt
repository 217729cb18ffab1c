/*
 * Wraps the splash callback in OpenAdCallbackWrapper and looks up the cached app-open ad for the
 * placement. It then shows that ad with an AdShowListener built from the start time and the
 * loading state.
 */
package welvevan

import androidx.appcompat.app.AppCompatActivity
import app.adsdk.AppOpenCache
import app.listeners.ResourceCallback
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import time.Clock
import kotlin.jvm.internal.Ref

/** Shows the splash's app-open ad of [placementId]; with none loaded the splash's [callback] hears the failure at once. */
fun AdManager.showOpenAd(
    activity: AppCompatActivity,
    placementId: String,
    screenName: String,
    requestConsent: Boolean,
    elapsed: Long,
    callback: ResourceCallback,
    showLoading: Boolean
) {
    val listener = OpenAdCallbackWrapper(callback, this, screenName, requestConsent, elapsed)
    val slot = AppOpenCache.openAds[placementId]
    if (slot == null) {
        // A missing slot goes through the wrapper's failure path, so the callback gets the NO_AD
        // code with the placement id as its message.
        listener.onShowFailed(Platform.Other, ShowType.Open, OptAdError.NO_AD, placementId)
        return
    }
    val startTime = Ref.LongRef().apply { element = Clock.now() }
    val loadingClosed = Ref.BooleanRef().apply { element = !showLoading }
    slot.show(activity, null, AdShowListener(this, activity, listener, startTime, screenName, ShowType.Open, loadingClosed, placementId))
}
