/*
 * Sets up the OptAdSdk ad SDK from an AdConfig and routes preload requests to the per-format ad
 * managers. initialize stores the config in the shared config field, which preload reads, so
 * preload does nothing until initialize has run. The SDK calls back through two objects: one asks
 * the AdInitCallback for user ids and hands them back through IdCallbackAdapter, the other reruns
 * initialize when the SDK asks to restart. toPlatform turns numeric platform ids into Platform
 * values.
 */
package app.adsdk

import adunits.NativeAdManager
import adconfig.AdConfig
import adconfig.AdInitCallback
import adconfig.AdSettings
import adunits.BannerAdManager
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import com.jalvator.ads.optAdApi.helper.AssistCallback
import com.jalvator.ads.optAdApi.helper.IdCallback
import logging.Logger
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.adapter.admob.AdMobAdPlatform
import com.jalvator.ads.adapter.facebook.FaceBookAdPlatform
import com.jalvator.ads.optAdApi.OptAdSdk
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import reporting.EventReporter
import strings.StringDecoder

object AdSdkManager {
    val TAG = StringDecoder.decode("", "")
    /**
     * Set by initialize and read by preload; null until initialize first runs.
     */
    var config: AdConfig? = null

    fun initialize(app: Application, cfg: AdConfig, callback: AdInitCallback?) {
        config = cfg
        EventReporter.getInstance().eventListener = NoOpEventListener()

        // Built on every call, even when the SDK is already running and this result goes unused.
        val sdkConfig = OptAdSdkConfig.Builder()
            .setAppId(cfg.appId)
            .setAppKey(cfg.appKey)
            .setAppName(cfg.appName)
            .setAppIconId(cfg.appIconId)
            .setAdUrl(cfg.adUrl)
            .setAdEventUrl(cfg.adEventUrl)
            .setChannel("")
            .setDebug(cfg.debug)
            .setEnableLog(cfg.enableLog)
            .setLanguage(cfg.language)
            .setLocalConfig(StringDecoder.decode("", ""))
            .setDisableAutoLoadInBackground(true)
            .setMediaSource("")
            .setCampaign("")
            .setFilterForegroundActivity(cfg.filterForegroundActivity)
            .setAssistCallback(ClickDispatcher(app, cfg, callback))
            .setIdCallback(MultiCallback(cfg, callback))
            .build()

        // WebView data directories must differ between processes of the same app
        try {
            // getProcessName and setDataDirectorySuffix need API 28; the main process is named
            // after the package, so only other processes get a suffix.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                val processName = Application.getProcessName()
                if (app.packageName != processName) {
                    android.webkit.WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (_: Exception) {
        }

        Logger.d(StringDecoder.decode("", "") + cfg.limitPlatforms, TAG)

        // A repeat call, such as from reInitSdk, skips SDK setup but still updates AdSettings and
        // reports success.
        if (!isInitialized(app)) {
            Logger.d(StringDecoder.decode("", ""), TAG)
            val platformConfig = OptAdPlatformConfig.Builder()
                .addAdPlatform(AdMobAdPlatform())
                .addAdPlatform(FaceBookAdPlatform())
                .build()
            val activityManager = app.getSystemService(StringDecoder.decode("", "")) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            // totalMem is in bytes, so dividing by 2^30 gives GiB: 4294967296 bytes gives 4.0,
            // which still counts as low memory.
            val memGb = memInfo.totalMem.toFloat() / 1073741824f
            Logger.d(StringDecoder.decode("", "") + memGb + " " + cfg.limitPlatforms, TAG)
            // Devices with little memory only get the AdMob and Facebook platforms
            val useMinimal = memGb <= 4.0f && cfg.limitPlatforms
            // Both conditions are needed: a low-memory device with limitPlatforms false still gets
            // the plain setup.
            if (useMinimal) {
                OptAdSdk.initialize(app, sdkConfig, platformConfig)
            } else {
                OptAdSdk.initialize(app, sdkConfig)
            }
        } else {
            Logger.d(StringDecoder.decode("", ""), TAG)
        }

        AdSettings.enableLog = cfg.enableLog
        // Reports true on both paths; an exception from the SDK calls above is not caught and
        // would skip this.
        callback?.onResult(true)
    }

    /**
     * Ignores app and asks OptAdSdk directly.
     */
    fun isInitialized(app: Application): Boolean {
        return OptAdSdk.isInitialize()
    }

    /**
     * Swallows every exception and returns quietly if no config has been stored yet.
     */
    fun preload(activity: Activity, type: ShowType?) {
        try {
            val cfg = config ?: return
            // A null type preloads each placement that has an id: reward, inter, mix and banner.
            if (type == null) {
                cfg.placements?.let { p ->
                    p.reward?.let { RewardAdRegistry.preload(activity, it) }
                    p.inter?.let { AdCache.preload(activity, it) }
                    p.mix?.let { NativeAdManager.preload(activity, it) }
                    p.banner?.let { BannerAdManager.preload(activity, it) }
                }
                return
            }
            // Other ShowType values reach the empty else branch.
            when (type) {
                ShowType.Reward -> cfg.placements?.reward?.let { id ->
                    RewardAdRegistry.preload(activity, id)
                }

                ShowType.Inter -> cfg.placements?.inter?.let { id ->
                    AdCache.preload(activity, id)
                }

                ShowType.Banner -> cfg.placements?.banner?.let { id ->
                    BannerAdManager.preload(activity, id)
                }

                ShowType.Mix -> cfg.placements?.mix?.let { id ->
                    NativeAdManager.preload(activity, id)
                }

                else -> {
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Maps numeric ids to Platform, so 11 gives Platform.Facebook; null or any unlisted id gives
     * Platform.Other.
     */
    fun toPlatform(id: Int?): Platform = when (id) {
        4 -> Platform.Admob
        6 -> Platform.Pangle
        7 -> Platform.IronSource
        9 -> Platform.Applovin
        10 -> Platform.Unity
        11 -> Platform.Facebook
        13 -> Platform.Inmobi
        14 -> Platform.Mintegral
        19 -> Platform.Bigo
        20 -> Platform.Max
        24 -> Platform.Helium
        26 -> Platform.Topon
        33 -> Platform.Yandex
        else -> Platform.Other
    }

    /** Hands the SDK the user's ids, asking the caller for them. */
    private class MultiCallback(
        private val cfg: AdConfig,
        private val callback: AdInitCallback?,
    ) : IdCallback {
        /**
         * With no AdInitCallback, the SDK's OnIdGotCallback is never called.
         */
        override fun getId(callback: OnIdGotCallback?) {
            this.callback?.requestIds(IdCallbackAdapter(callback))
        }
    }

    /** Starts the SDK again when it asks for it. */
    private class ClickDispatcher(
        private val app: Application,
        private val cfg: AdConfig,
        private val callback: AdInitCallback?,
    ) : AssistCallback {
        /**
         * Reruns the whole of initialize with the first app, config and callback, so onResult
         * fires again.
         */
        override fun reInitSdk() {
            initialize(app, cfg, callback)
        }
    }

    /**
     * The caller invokes it with a pair of ids, which it logs and passes in order to onIdGot.
     */
    class IdCallbackAdapter(private val callback: OnIdGotCallback?) : Function1<Pair<String, String>, Unit> {
        override fun invoke(ids: Pair<String, String>) {
            val logLabel = StringDecoder.decode("", "")
            Logger.d(logLabel + ids.first + "" + ids.second, TAG)
            callback?.onIdGot(ids.first, ids.second)
        }
    }
}
