/*
 * Runs the splash ad step for non-premium users when showAd is set. It logs timing and analytics,
 * picks the highest-eCPM candidate from the app-open cache and AdCache, and shows it with a
 * callback that carries SplashShowTask. When no candidate exists, it refreshes AdCache and calls
 * the callback directly with -1. If the app is not visible, pendingRestart is set instead of
 * showing anything. Premium users, or a false showAd, skip ads and navigate at once.
 */
package app.listeners

import welvevan.FunctionComparator
import welvevan.OpenAdCallbackWrapper
import welvevan.SortByEcpm
import welvevan.showOpenAd
import ads.AdManager
import app.adsdk.AdCache
import app.adsdk.AppOpenCache
import adunits.NativeAdManager
import app.adsdk.AdSlot
import tracker.ActivityTracker
import app.log.Analytics
import app.logging.logDebugWithTag
import com.blankj.utilcode.util.NetworkUtils
import strings.StringDecoder
import vip.VipManager
import com.ads.base.model.ShowType
import com.frame.mvvm.base.Ktx
import com.melrivan.model.SplashSort
import com.melrivan.ui.activity.SplashSecondBaseActivity

class SplashWelveVanTask(
    val showAd: Boolean,
    val activity: SplashSecondBaseActivity,
    val requestConsent: Boolean,
    val result: Boolean
) : Runnable {

    override fun run() {
        if (!VipManager.isPremium() && showAd) {
            val showTask = SplashShowTask(activity, result)
            // Nothing is shown while the app is not visible; pendingRestart records that the step
            // did not run.
            if (!ActivityTracker.isVisible(true)) {
                StringDecoder.decode("", "").logDebugWithTag(activity.tag)
                activity.pendingRestart = true
            } else if (activity.pendingRetry != true) {
                activity.pendingRetry = true
                val screenName = activity.getScreenName()
                // A fixed 500 ms is subtracted from the time since activity start, so 2300 ms
                // since start is logged as 1800.
                val elapsed = System.currentTimeMillis() - activity.startTimeMillis - 500L
                (StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.tag)
                Analytics.logEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), elapsed.toString()),
                    Pair(StringDecoder.decode("", ""), if (requestConsent) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
                )
                val source = activity.intent?.getStringExtra(StringDecoder.decode("", ""))
                if (source != null) {
                    source == StringDecoder.decode("", "")
                }
                // Each of the three outcomes below hands control to this callback, either directly
                // or wrapped.
                val callback = ResourceCallback(activity, showTask)
                val loader = AdManager.splashAdLoader
                val eventName = StringDecoder.decode("", "")
                android.support.v4.media.b_2.f("", "", eventName, "", "", screenName)
                if (!NetworkUtils.isConnected()) {
                    Analytics.logEventParams(
                        eventName,
                        Pair(StringDecoder.decode("", ""), if (requestConsent) StringDecoder.decode("", "") else StringDecoder.decode("", "")),
                        Pair(StringDecoder.decode("", ""), screenName),
                        Pair(StringDecoder.decode("", ""), AdManager.getBannerKey()),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                } else {
                    Analytics.logEventParams(
                        eventName,
                        Pair(StringDecoder.decode("", ""), if (requestConsent) StringDecoder.decode("", "") else StringDecoder.decode("", "")),
                        Pair(StringDecoder.decode("", ""), screenName),
                        Pair(StringDecoder.decode("", ""), AdManager.getBannerKey()),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                }
                // Readiness is true if the loader has an ad ready, or else if the app-open cache
                // check with a null placement passes.
                val ready = if (!loader.isAdReady()) AppOpenCache.isLoaded(null) else true
                val type = ShowType.Open
                loader.logAdShow(ready, screenName, type)
                // Candidates ordered by eCPM, the best one is shown
                val sorts = ArrayList<SplashSort>()
                val openEcpm = AppOpenCache.getEcpm(AdManager.getRewardKey())
                // -1.0 marks a missing eCPM, so placements without a value never become
                // candidates.
                if (openEcpm != -1.0) {
                    sorts.add(SplashSort(type, openEcpm, AdManager.getRewardKey()))
                }
                val interEcpm = AdCache.getEcpm(AdManager.getOpenKey())
                if (interEcpm != -1.0) {
                    sorts.add(SplashSort(ShowType.Inter, interEcpm, AdManager.getOpenKey()))
                }
                // sorts[0] is taken as the winner, so the order comes entirely from SortByEcpm.
                // Example: with app-open 2.5 and inter 1.8 under a descending order, the app-open
                // ad is shown.
                java.util.Collections.sort(sorts, FunctionComparator(SortByEcpm))
                (StringDecoder.decode("", "") + sorts + " ").logDebugWithTag(loader.tag)
                var nativeReady = false
                val sort = if (sorts.size > 0) sorts[0] else null
                // With no candidate, native ad readiness is computed only for the log line and
                // does not change the outcome.
                if (sort == null) {
                    val builder = StringBuilder().append(StringDecoder.decode("", ""))
                    if (NativeAdManager.nativeAds.isNotEmpty()) {
                        val loaded = ArrayList<AdSlot>()
                        for (ad in NativeAdManager.nativeAds.values) {
                            if (ad.isLoadComplete()) {
                                loaded.add(ad)
                            }
                        }
                        nativeReady = !loaded.isEmpty()
                    }
                    (builder.append(nativeReady).append(StringDecoder.decode("", "")).append(loader.isAdReady()).toString()).logDebugWithTag(loader.tag)
                    AdCache.refresh(AdManager.getOpenKey(), screenName)
                    // The callback is invoked synchronously with -1 in place of a show result.
                    callback.onResult(-1, StringDecoder.decode("", ""))
                } else if (sort.type == type) {
                    StringDecoder.decode("", "").logDebugWithTag(loader.tag)
                    // The app-open path passes the consent flag and elapsed time straight to
                    // showOpenAd along with the callback.
                    loader.showOpenAd(activity, sort.placementId, screenName, requestConsent, elapsed, callback, false)
                } else if (sort.type == ShowType.Inter) {
                    StringDecoder.decode("", "").logDebugWithTag(loader.tag)
                    // The interstitial path wraps the callback so the loader, screen name, consent
                    // flag and elapsed time travel with it, and it passes the Open show type.
                    AdManager.showInterstitialWithType(activity, sort.placementId, screenName, OpenAdCallbackWrapper(callback, loader, screenName, requestConsent, elapsed), type)
                }
            }
        } else {
            // Without ads, the result goes straight to navigateNext, the same target
            // SplashShowTask reaches.
            activity.navigateNext(result)
        }
    }
}
