/*
 * Initializes the ad SDK, shows ads and logs analytics events about them. initAndShow is the entry
 * point: on first use it builds an AdConfig in initialize and passes a ConsentFlowListener, which
 * preloads once init reports a result; later calls preload straight away. loadAndShowAd checks
 * AdCache, then runs an AdLoadTask now or after a one-second loading dialog, wiring an
 * AdShowListener to shared Ref holders. The log and track methods turn placements, platforms and
 * show types into Analytics events, choosing between logEvent and logEventWithParams.
 */
package welvevan

import com.melrivan.notification.item.BloodGlucosePushActivity
import com.melrivan.notification.item.HeartRatePushActivity
import com.melrivan.notification.item.MorningNewsPushActivity
import com.melrivan.notification.item.NewsHotPushActivity
import com.melrivan.notification.item.NewsPushActivity
import com.melrivan.notification.item.PressurePushActivity
import com.melrivan.notification.item.RemindTakePushActivity
import com.melrivan.notification.item.VerUpdatePushActivity
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.ads.config.ResultCallbackAdapter
import adconfig.AdConfig
import adconfig.AdInitCallback
import adconfig.AdPlacements
import adconfig.AdUnitIds
import adlisteners.AdListener
import app.adsdk.AdCache
import app.adsdk.AdSdkManager
import adunits.NativeAdManager
import logging.Logger
import app.filter.ActivityFilter
import app.log.Analytics
import app.logging.showLoadingExt
import app.sync.RemoteConfig
import time.Clock
import app.util.AppUtils
import strings.StringDecoder
import com.ads.base.model.Platform
import com.ads.base.model.PolyConfig
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrivan.model.RetentionData
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import ads.AdManager as AdsManager

class AdManager {

    /**
     * Passed as the second argument to every Logger call in this class.
     */
    @JvmField val tag: String = StringDecoder.decode("", "")
    @JvmField var pendingTask: Runnable? = null
    @JvmField var loadCallback: OptAdShowListener? = null
    /**
     * Reset to false at the start of each interstitial request in loadAndShowAd before the
     * AdShowListener is created.
     */
    @JvmField var interShown = false
    /**
     * Runs the delayed AdLoadTask on the main thread after the loading dialog is up, whatever
     * thread loadAndShowAd was called from.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var retentionData: RetentionData? = null
    @JvmField var lastShowTime = 0L
    /**
     * Replaced, not reused, by resetTimer, because a shut-down executor rejects new tasks.
     */
    @JvmField var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField var timeoutTask: ScheduledFuture<*>? = null

    /**
     * True if AdCache holds a cached ad for any unit, not a particular one.
     */
    fun isAdReady(): Boolean = AdCache.hasAnyCached()
    fun isBannerReady(): Boolean = NativeAdManager.isBannerLoaded()


    /**
     * Runs initialization only once per process: if the SDK is already initialized for this
     * application, it skips straight to preloading the requested show type.
     */
    fun initAndShow(activity: Activity, type: ShowType?) {
        Logger.setTag(StringDecoder.decode("", ""), tag)

        if (!AdSdkManager.isInitialized(activity.application)) {
            val callback = ConsentFlowListener(activity, type, this)
            initialize(activity.application, callback)
        } else {
            AdSdkManager.preload(activity, type)
        }
    }

    /**
     * If AdSdkManager.initialize throws, the callback still gets onResult(false). With
     * ConsentFlowListener, that result still triggers a preload.
     */
    fun initialize(application: Application, callback: AdInitCallback?) {
        Logger.setTag(StringDecoder.decode("", ""), tag)

        val polyConfig: PolyConfig = RemoteConfig.getPolyConfig()

        val config = AdConfig().apply {
            debug = StringDecoder.decode("", "").equals(StringDecoder.decode("", ""), false)
            isTestMode = StringDecoder.decode("", "").equals(StringDecoder.decode("", ""), false)
            appId = StringDecoder.decode("", "")
            appKey = StringDecoder.decode("", "")
            // An empty or null version name or channel becomes "", so the non-null assertion is
            // only reached for non-empty values.
            versionName = AppUtils.getVersionName(application).let { if (TextUtils.isEmpty(it)) "" else it!! }
            channel = AppUtils.getChannel(application).let { if (TextUtils.isEmpty(it)) "" else it!! }
            packageName = StringDecoder.decode("", "")
            configKey = StringDecoder.decode("", "")
            // ANDROID_ID can be null on some devices; an empty device id is used then.
            deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            appName = application.getString(R.string.pressure_app_name)
            appIconId = R.mipmap.ic_pressure_launcher
            unitIds = AdUnitIds(
                "", "", "", "",
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), "",
                StringDecoder.decode("", ""), "", StringDecoder.decode("", ""), 96
            )
            // isFirstLaunch is true only when the remote mode equals exactly 1.
            isFirstLaunch = RemoteConfig.mode == 1L
            // Interstitial, native and banner placements are read from the remote PolyConfig
            // fetched at the start of this call.
            placements = AdPlacements(polyConfig.inters, polyConfig.native, polyConfig.banner)

            val activityNames = arrayOf(
                HeartRatePushActivity::class.java.getName(),
                BloodGlucosePushActivity::class.java.getName(),
                PressurePushActivity::class.java.getName(),
                "com.melrivan.notification.item.SciencePushActivity",
                NewsPushActivity::class.java.getName(),
                NewsHotPushActivity::class.java.getName(),
                MorningNewsPushActivity::class.java.getName(),
                "com.melrivan.notification.item.EveningNewsPushActivity",
                RemindTakePushActivity::class.java.getName(),
                VerUpdatePushActivity::class.java.getName(),
                "com.melrivan.notification.item.DailyPaperPushActivity"
            )
            // The list is cleared before refilling, so repeated initialize calls do not add
            // duplicate activity names.
            filterForegroundActivity.clear()
            for (name in activityNames) {
                filterForegroundActivity.add(name)
            }
        }

        // Both Error and Exception are caught, so failures that are not Exceptions still report a
        // failed result and an analytics event instead of crashing init.
        try {
            AdSdkManager.initialize(application, config, callback)
        } catch (e: Error) {
            callback?.onResult(false)
            val n = StringDecoder.decode("", "")
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(n, Bundle())
            Logger.error(StringDecoder.decode("", "") + n, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            callback?.onResult(false)
            val n = StringDecoder.decode("", "")
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(n, Bundle())
            Logger.error(StringDecoder.decode("", "") + n, StringDecoder.decode("", ""))
        }
    }

    fun resetTimer() {
        // The pending timeout is cancelled with interruption before the executor shuts down, so a
        // running timeout cannot fire after the reset.
        timeoutTask?.cancel(true)
        executor.shutdown()
        executor = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Delegates with a null ad unit id, so the cache checks in loadAndShowAd run against a null
     * unit.
     */
    fun showAd(
        activity: AppCompatActivity,
        placement: String,
        listener: AdListener? = null,
        delayMillis: Long = 0L,
        adType: ShowType = ShowType.Inter,
    ) {
        loadAndShowAd(activity, null, placement, listener, adType)
    }

    fun loadAndShowAd(
        activity: AppCompatActivity,
        adUnitId: String?,
        placement: String,
        listener: AdListener?,
        adType: ShowType,
    ) {
        // The show-attempt event records whether the unit was already cached when the request
        // began; only interstitials are logged here.
        if (adType == ShowType.Inter) {
            logAdShow(AdCache.isCached(adUnitId), placement, ShowType.Inter)
        }
        // Always called with ShowType.Inter, whatever adType was requested.
        AdsManager.showAdsInternal(activity, ShowType.Inter)

        // Ref holders give AdShowListener and this method the same mutable start time and loading
        // flag, so either side sees the other's updates.
        val startTime = Ref.LongRef()
        startTime.element = Clock.now()
        val loadingFlag = Ref.BooleanRef()
        if (adType == ShowType.Inter) {
            interShown = false
            logAdRequest(StringDecoder.decode("", ""), placement)
        }

        val listenerRef = Ref.ObjectRef<OptAdShowListener>()
        listenerRef.element = AdShowListener(this, activity, listener, startTime, placement, adType, loadingFlag, adUnitId)
        val score = AdCache.getCacheScore(adUnitId)

        // An ad is shown only if cached and its score is at least -1.0, or NaN, or the type is
        // Open. Example: score -2.5 rejects Inter but allows Open. NaN fails every comparison, so
        // it needs its own check.
        if (AdCache.isCached(adUnitId) && (score >= -1.0 || score.isNaN() || ShowType.Open == adType)) {
            val task = AdLoadTask(adUnitId, placement, activity, listenerRef)
            // Types other than Inter and Open load at once on the calling thread, with no dialog.
            if (adType != ShowType.Inter && adType != ShowType.Open) {
                task.run()
            } else {
                // Full-screen formats show a loading dialog before the load starts
                val msg = activity.getString(R.string.blood_pressure_LoadingAD)
                (activity as? AppCompatActivity)?.showLoadingExt(msg)
                // The one-second delay gives the loading dialog time to appear before the load
                // task runs on the main looper.
                mainHandler.postDelayed(task, 1000L)
            }
        } else {
            // On a miss the listener is told of failure with Platform.Other, ShowType.Inter and
            // code -1, even if another type was requested.
            AdCache.recordMiss(adUnitId, placement)
            listener?.onShowFailed(Platform.Other, ShowType.Inter, -1, StringDecoder.decode("", ""))
        }
    }

    /**
     * Sends one analytics event whose parameters hold the placement and the given event name,
     * after a log line with both.
     */
    fun logAdEvent(eventName: String, placement: String) {
        Logger.log(StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + placement, tag)
        Analytics.logEventWithParams(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), placement), Pair(StringDecoder.decode("", ""), eventName))
    }

    /**
     * Both branches log the same event name and placement. They differ only in the value of the
     * second parameter, chosen by whether ActivityFilter flags the app.
     */
    fun logAdRequest(eventName: String, placement: String) {
        Logger.log(StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + placement, tag)
        if (!ActivityFilter.isFiltered(Ktx.app)) {
            Analytics.logEvent(eventName,
                Pair(StringDecoder.decode("", ""), placement),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        } else {
            Analytics.logEvent(eventName,
                Pair(StringDecoder.decode("", ""), placement),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        }
    }

    fun logAdShow(isCached: Boolean, placement: String, adType: ShowType) {
        Analytics.logEventWithParams(StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), placement),
            Pair(StringDecoder.decode("", ""), isCached.toString()),
            Pair(StringDecoder.decode("", ""), adType.name))
    }

    /**
     * A null adType gives an empty value for its parameter; index is sent as text.
     */
    fun logAdImpression(eventName: String, placement: String, platform: Platform, adType: ShowType?, index: Int, adUnitId: String) {
        val isOpen = adType?.report ?: ""
        Analytics.logEvent(eventName,
            Pair(StringDecoder.decode("", ""), placement),
            Pair(StringDecoder.decode("", ""), platform.text),
            Pair(StringDecoder.decode("", ""), isOpen),
            Pair(StringDecoder.decode("", ""), index.toString()),
            Pair(StringDecoder.decode("", ""), adUnitId))
    }

    fun logAdClick(country: String, adType: ShowType, sceneName: String, retryCount: Int) {
        Analytics.logEventWithParams(StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), country),
            Pair(StringDecoder.decode("", ""), sceneName),
            Pair(StringDecoder.decode("", ""), retryCount.toString()),
            Pair(StringDecoder.decode("", ""), adType.name))
    }

    /**
     * isInter picks one of two decoded values for the first parameter. The banner key from
     * AdsManager is attached whatever event is tracked.
     */
    fun trackAdEvent(eventName: String, sourceAdUnitId: String, platform: Platform, adType: ShowType? = null, isPlaceholder: Boolean = true, isInter: Boolean, revenue: Double? = null) {
        val isOpen = adType?.report ?: ""
        val v = if (isInter) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        val placementKey = AdsManager.getBannerKey()
        // With no revenue, the trailing parameter is null rather than left out, so the argument
        // count stays the same.
        val paramsArray: Pair<String, String>? = if (revenue != null) {
            Pair(StringDecoder.decode("", ""), revenue.toString())
        } else {
            null
        }
        // isPlaceholder, true by default, routes the event through logEvent; otherwise
        // logEventWithParams gets the same parameters.
        if (isPlaceholder) {
            Analytics.logEvent(eventName,
                Pair(StringDecoder.decode("", ""), v),
                Pair(StringDecoder.decode("", ""), sourceAdUnitId),
                Pair(StringDecoder.decode("", ""), placementKey),
                Pair(StringDecoder.decode("", ""), platform.text),
                Pair(StringDecoder.decode("", ""), isOpen),
                paramsArray)
        } else {
            Analytics.logEventWithParams(eventName,
                Pair(StringDecoder.decode("", ""), v),
                Pair(StringDecoder.decode("", ""), sourceAdUnitId),
                Pair(StringDecoder.decode("", ""), placementKey),
                Pair(StringDecoder.decode("", ""), platform.text),
                Pair(StringDecoder.decode("", ""), isOpen),
                paramsArray)
        }
    }

    /**
     * Same flow as trackAdEvent, but carries the placement instead of a source unit id and has no
     * interstitial flag.
     */
    fun trackPlatformEvent(eventName: String, placement: String, platform: Platform, adType: ShowType? = null, isPlaceholder: Boolean = true, revenue: Double? = null
    ) {
        val isOpen = adType?.report ?: ""
        val placementKey = AdsManager.getBannerKey()
        val paramsArray: Pair<String, String>? = if (revenue != null) {
            Pair(StringDecoder.decode("", ""), revenue.toString())
        } else {
            null
        }
        if (isPlaceholder) {
            Analytics.logEvent(eventName,
                Pair(StringDecoder.decode("", ""), placement),
                Pair(StringDecoder.decode("", ""), platform.text),
                Pair(StringDecoder.decode("", ""), placementKey),
                Pair(StringDecoder.decode("", ""), isOpen),
                paramsArray)
        } else {
            Analytics.logEventWithParams(eventName,
                Pair(StringDecoder.decode("", ""), placement),
                Pair(StringDecoder.decode("", ""), platform.text),
                Pair(StringDecoder.decode("", ""), placementKey),
                Pair(StringDecoder.decode("", ""), isOpen),
                paramsArray)
        }
    }

    /**
     * Bridges SDK initialization to the consent UI and the first preload for the activity and show
     * type that called initAndShow.
     */
    class ConsentFlowListener(val activity: Activity, val adType: ShowType?, val manager: AdManager,
    ) : AdInitCallback {

        /**
         * The SDK's id request is answered through the consent flow, with the adapter passing its
         * result back to the SDK callback.
         */
        override fun requestIds(callback: (Pair<String, String>) -> Unit) {
            AppUtils.showConsent(activity, ResultCallbackAdapter(callback))
        }

        /**
         * The success flag is ignored: preloading starts after both successful and failed
         * initialization.
         */
        override fun onResult(success: Boolean) {
            AdSdkManager.preload(activity, adType)
        }
    }
}
