/*
 * Decides whether interstitial, rewarded, native and banner ads may show, using VIP status, remote
 * blacklists, whitelists and per-key counters, then hands the loading and showing to the shared
 * adLoader and the per-format caches. The object holds mutable state shared across calls.
 * pendingKeys marks placements allowed to show, showCounts tracks request counts per key,
 * isShowing blocks re-entry for a second, and lastAdTime throttles background preloading. initAds
 * fetches RemoteConfig before the SDK initializes, and preloadAds and the show paths then check
 * AdSdkManager's initialized state. Refusals on the showInterstitialByKey and loadInterstitial
 * paths end with onAdClosed(0L, 0.0), so callers continue the same way whether or not an ad ran.
 */
package ads

import strings.StringDecoder

import app.ads.AdApplicationLauncher
import app.ads.config.ResultCallbackAdapter
import adconfig.DefaultAdIds
import app.pressure.PressureLists
import welvevan.AdManager as AdLoader
import welvevan.BannerCallback
import welvevan.NativeCallback
import welvevan.RewardCloseHandler
import welvevan.RewardShowAction
import welvevan.RewardShowCallback
import welvevan.RewardWaitTask
import adconfig.AdInitCallback
import adlisteners.AdEventListener
import adlisteners.AdListener
import adlisteners.AdViewListener
import adlisteners.RewardListener
import app.adsdk.AdCache
import app.adsdk.AdSdkManager
import app.adsdk.AppOpenCache
import adunits.BannerAdManager
import adunits.NativeAdManager
import app.adsdk.RewardAdRegistry
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import time.Clock
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvator.ads.adapter.topon.ToponPlatform
import com.jalvator.ads.optAdApi.OptAdSdk
import com.tencent.mmkv.MMKV
import app.logging.showLoadingExt
import tracker.ActivityTracker
import logging.Logger
import remoteconfig.ConfigCallback
import app.sync.RemoteConfig
import userinfo.UserInfoFetcher
import app.common.MmkvStore
import app.common.TimeUtils
import vip.VipManager
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 广告管理器 - 统一管理各类广告
 */
object AdManager {
    /**
     * Single loader used by the methods here; showRewardAd also keeps its executor, timeoutTask
     * and pendingTask on this instance, and the next reward call cancels the previous timeoutTask
     * through it.
     */
    @JvmField
    var adLoader = AdLoader()

    // 已标记待展示的广告位
    @JvmField
    val pendingKeys = HashMap<String, String>()

    // 已缓存的广告位
    @JvmField
    val cachedKeys = HashMap<String, String>()

    // 各场景的展示计数
    @JvmField
    val showCounts = HashMap<String, Int>()

    /**
     * Only cleared, in stopAllAutoLoads; nothing else in this object reads or writes it.
     */
    @JvmField
    val placementList = ArrayList<String>()

    // 插屏默认白名单
    @JvmField
    val defaultPlacements: ArrayList<String> = arrayListOf(
        StringDecoder.g("", ""),
        StringDecoder.g("", ""),
        StringDecoder.g("", "")
    )

    // 信息流默认白名单
    @JvmField
    val fallbackPlacements: ArrayList<String> = arrayListOf(
        StringDecoder.g("", ""),
        StringDecoder.g("", ""),
        StringDecoder.g("", ""),
        StringDecoder.g("", ""),
        StringDecoder.g("", ""),
        StringDecoder.g("", ""),
        StringDecoder.g("", "")
    )

    // Banner 默认白名单
    @JvmField
    val bannerPlacements: ArrayList<String> = arrayListOf(StringDecoder.g("", ""))

    /**
     * Re-entry guard for showInterstitialByKey: set before the load starts and cleared by any of
     * the three load callbacks or by the main-thread timer one second later, whichever comes
     * first.
     */
    @JvmField
    var isShowing = false

    /**
     * Bound to the main looper, so the delayed reset of isShowing runs on the UI thread whatever
     * thread posted it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var interShowCount = 0

    /**
     * Compared against a remote cap in loadInterstitial; at or above that cap every interstitial
     * is refused there. No method here increments it.
     */
    @JvmField
    var showCountToday = 0

    /** 记录最后一次全量预加载时间戳。*/
    @JvmField
    var lastAdTime: Long = 0L

    /**
     * Wall-clock time of the last accepted setConfig call; a call with an empty scene leaves it
     * untouched.
     */
    @JvmField
    var initTime: Long = 0L

    /**
     * This and the next three fields are written together by setConfig and keep their initial null
     * or empty values until a call with a non-empty scene.
     */
    @JvmField
    var platform: Platform? = null

    @JvmField
    var lastKey: String = ""

    @JvmField
    var primaryType: ShowType? = null

    @JvmField
    var secondaryType: ShowType? = null

    /**
     * Read once from MmkvStore when the object is first initialized; later changes to the stored
     * value are not reflected here.
     */
    @JvmField
    var storedTime: Long = MmkvStore.getLong(StringDecoder.g("", ""), false)

    /** 获取当前广告策略 */
    @JvmField
    var adStrategy: Int = MmkvStore.getInt(StringDecoder.g("", ""), 1, false)

    /**
     * Loaded from storage on first initialization; the trailing lambda supplies an empty map as
     * the default.
     */
    @JvmField
    var placementTimes: HashMap<String, Long> = MmkvStore.getObject(
        StringDecoder.g("", ""),
        object : TypeToken<HashMap<String, Long>>() {},
        false
    ) { HashMap<String, Long>() }

    /**
     * 根据配置记录当前广告场景。
     * @param platform 广告平台。
     * @param defaultScene 配置中的默认 scene。
     * @param primaryType 首选广告类型。
     * @param secondaryType 备选广告类型。
     */
    fun setConfig(platform: Platform, defaultScene: String, primaryType: ShowType, secondaryType: ShowType) {
        // An empty scene returns before any field changes, so the previous platform, types and
        // initTime all stay in effect.
        if (TextUtils.isEmpty(defaultScene)) return
        this.platform = platform
        this.lastKey = defaultScene
        this.primaryType = primaryType
        this.secondaryType = secondaryType

        // 记录配置时间
        initTime = System.currentTimeMillis()
        Logger.log(StringDecoder.g("", "") + initTime, adLoader.tag)
    }

    /**
     * 检查插屏广告是否对占位符[placement]允许展示。
     * 如果是会员、在云控黑名单中或不在白名单中，则返回false。
     */
    fun isInterAllowed(placement: String): Boolean {
        // VIP users are refused before the remote config is even read.
        if (VipManager.isVip()) return false
        val blackJson = RemoteConfig.getString(StringDecoder.g("", ""))
        var inBlack = false
        if (!TextUtils.isEmpty(blackJson)) {
            // Malformed blacklist JSON is treated as an empty array, so a parse error never blocks
            // a placement by itself; the whitelist below decides then.
            val arr = try {
                val gson: Gson = GsonUtils.getGson()
                gson.fromJson<Array<String>>(blackJson, object : TypeToken<Array<String>>() {}.type)
            } catch (e: Exception) {
                emptyArray<String>()
            }
            inBlack = arr.indexOf(placement) != -1
        }
        if (inBlack) return false
        // A remote primaryLabels list replaces defaultPlacements entirely when present; if it is
        // an empty list, no placement passes, even one listed in defaultPlacements.
        val list = PressureLists.primaryLabels ?: defaultPlacements
        return list.indexOf(placement) != -1
    }

    /**
     * 检查原生广告是否对占位符[placement]允许展示。
     * 如果是会员、在云控黑名单中或不在白名单中，则返回false。
     */
    fun isNativeAllowed(placement: String): Boolean {
        // Same sequence as isInterAllowed (VIP, remote blacklist, then whitelist), but with its
        // own blacklist lookup and secondaryLabels or fallbackPlacements as the whitelist.
        if (VipManager.isVip()) return false
        val blackJson = RemoteConfig.getString(StringDecoder.g("", ""))
        var inBlack = false
        if (!TextUtils.isEmpty(blackJson)) {
            val arr = try {
                val gson: Gson = GsonUtils.getGson()
                gson.fromJson<Array<String>>(blackJson, object : TypeToken<Array<String>>() {}.type)
            } catch (e: Exception) {
                emptyArray<String>()
            }
            inBlack = arr.indexOf(placement) != -1
        }
        if (inBlack) return false
        val list = PressureLists.secondaryLabels ?: fallbackPlacements
        return list.indexOf(placement) != -1
    }

    /**
     * 检查占位符[placement]是否允许展示。
     * 如果是会员则返回false；不在下列列表中时返回true。
     */
    fun isPlacementAllowed(placement: String): Boolean {
        if (VipManager.isVip()) return false
        // Membership in this list denies the placement: the method returns true only when
        // placement is not found in it.
        val whitelist = arrayListOf(
            StringDecoder.g("", ""),
            StringDecoder.g("", ""),
            StringDecoder.g("", ""),
            StringDecoder.g("", ""),
            StringDecoder.g("", ""),
            StringDecoder.g("", ""),
            StringDecoder.g("", ""),
            StringDecoder.g("", "")
        )
        return whitelist.indexOf(placement) == -1
    }

    /**
     * Looks up the interstitial cache under AdCache.cacheKey(key), not the raw key; a missing
     * entry and one still loading both give false.
     */
    fun isInterReady(key: String): Boolean {
        val cache = AdCache.interstitials[AdCache.cacheKey(key)]
        return cache != null && cache.isLoadComplete
    }

    fun isInterCached(key: String) = AdCache.isLoaded(key)

    /**
     * 预加载广告实现。
     */
    fun preloadAds() {
        Logger.log(StringDecoder.g("", "") + RemoteConfig.getInt(StringDecoder.g("", "")), adLoader.tag)
        if (VipManager.isVip()) return

        // lastAdTime is lazily seeded from MMKV on first use; a read failure leaves it 0, which
        // lets the one-hour check below pass.
        if (lastAdTime == 0L) {
            val key = StringDecoder.g("", "")
            var savedTime = 0L
            try {
                savedTime = MMKV.defaultMMKV().decodeLong(key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            lastAdTime = savedTime
        }

        // 3600000 ms is one hour, so after a preload at 10:00 any call before 11:00 returns here.
        if (Clock.now() - lastAdTime < 3600000L) {
            StringDecoder.g("", "")
            return
        }

        // 检查当前是否在前台，如果在前台则不执行预加载
        if (ActivityTracker.isForeground(false)) {
            StringDecoder.g("", "")
            return
        }

        // Preloading only runs when the hour of the current Clock time is between 6 and 23
        // inclusive; otherwise the method falls through to its end without loading.
        val hour = TimeUtils.getHour(Date(Clock.now()))

        if (hour in 6..23) {
            // 初始化完成后执行预加载
            if (!AdSdkManager.isInitialized(Ktx.app)) {
                // When the SDK is not initialized yet, initialization runs first and
                // welvevanPreload runs only on a successful result; a failed init leaves
                // lastAdTime unchanged, so the next call can retry.
                adLoader.initialize(Ktx.app, object : AdInitCallback {
                    override fun requestIds(callback: (Pair<String, String>) -> Unit) {
                        val application = Ktx.app
                        // Identifiers are fetched asynchronously by UserInfoFetcher and reach the
                        // SDK's callback through ResultCallbackAdapter.
                        UserInfoFetcher.fetch(application, ResultCallbackAdapter(callback))
                    }

                    override fun onResult(success: Boolean) {
                        if (success) {
                            welvevanPreload()
                        }
                    }
                })
            } else {
                welvevanPreload()
            }
            // Returns here so the trailing statement only runs for hours outside the window.
            return
        }
        StringDecoder.g("", "")
    }

    /**
     * welvevan 预加载逻辑
     */
    private fun welvevanPreload() {
        // 开屏广告
        if (RemoteConfig.getPreloadSwitch().open) {
            // Each format is gated by its own remote preload switch and loaded independently, so
            // one switch being off does not affect the others.
            StringDecoder.g("", "")
            getOpenKey()
            val openKey = getOpenKey()
            // The scene is set on AppOpenCache before preloading, using the key from adStrategy;
            // under strategies 2 and 3 that key is empty.
            AppOpenCache.setScene(openKey)
            AppOpenCache.preload(Ktx.n.b(), arrayOf(getOpenKey()))
        }

        // 插屏广告
        if (RemoteConfig.getPreloadSwitch().inters) {
            StringDecoder.g("", "")
            getInterKey()
            isInterCached(getInterKey())
            // Preloads only the single interstitial key chosen by adStrategy.
            AdCache.preload(Ktx.n.b(), arrayOf(getInterKey()))
        }

        // 原生广告
        if (RemoteConfig.getPreloadSwitch().native) {
            // Native IDs are picked by priority: the first of two configured values that is
            // non-empty, otherwise the DefaultAdIds.nativeIds array.
            if (!TextUtils.isEmpty(StringDecoder.g("", ""))) {
                StringDecoder.g("", "")
                isLoadingNow()
                NativeAdManager.preload(Ktx.n.b(), arrayOf(StringDecoder.g("", "")))
            } else if (!TextUtils.isEmpty(StringDecoder.g("", ""))) {
                StringDecoder.g("", "")
                isLoadingNow()
                NativeAdManager.preload(Ktx.n.b(), arrayOf(StringDecoder.g("", "")))
            } else {
                StringDecoder.g("", "")
                val nativeIds = DefaultAdIds.nativeIds
                nativeIds.toString()
                isLoadingNow()
                NativeAdManager.preload(Ktx.n.b(), nativeIds)
            }
        }

        // Banner
        if (RemoteConfig.getPreloadSwitch().banner) {
            // Banner follows the same pattern with one configured value and DefaultAdIds.bannerIds
            // as the fallback.
            if (!TextUtils.isEmpty(StringDecoder.g("", ""))) {
                StringDecoder.g("", "")
                BannerAdManager.preload(Ktx.n.b(), arrayOf(StringDecoder.g("", "")))
            } else {
                StringDecoder.g("", "")
                val bannerIds = DefaultAdIds.bannerIds
                bannerIds.toString()
                BannerAdManager.preload(Ktx.n.b(), bannerIds)
            }
        }

        // 更新加载时间
        lastAdTime = Clock.now()
        // The new lastAdTime is written to the default MMKV instance; a write error is only
        // printed, and the in-memory value still throttles this process. This runs even when every
        // preload switch is off.
        val key = StringDecoder.g("", "")
        val time = lastAdTime
        try {
            MMKV.defaultMMKV().encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 集合中是否已存在存在该位置广告
    fun isCached(placement: String) = cachedKeys[placement] != null

    /**
     * Once removed from cachedKeys, the placement no longer trips the cached-key refusal in
     * loadInterstitial.
     */
    fun removeCached(placement: String) {
        cachedKeys.remove(placement)
    }

    /** 标记该广告位待展示 */
    fun markShown(placement: String) {
        // pendingKeys works as a set, each key mapping to itself; showInterstitialByKey shows a
        // listed scene only while one of its keys is present here.
        pendingKeys[placement] = placement
    }

    /** 检查频控与展示上限后加载并展示插屏广告。*/
    fun loadInterstitial(
        activity: AppCompatActivity,
        placement: String,
        listener: AdListener
    ) {
        // Every refusal in this method reports onAdClosed(0L, 0.0) rather than a failure, so
        // callers resume the same way whether or not an ad ran.
        if (!isInterAllowed(placement)) {
            listener.onAdClosed(0L, 0.0)
            return
        }
        if (arrayListOf<String>().indexOf(placement) != -1 && ++interShowCount % 2 == 0) {
            Logger.log(StringDecoder.g("", "") + interShowCount, adLoader.tag)
            listener.onAdClosed(0L, 0.0)
            return
        }

        // The placement is refused when it is in cachedKeys and either no quaternaryLabels list
        // exists or the placement is on it; with the list present and the placement absent,
        // cachedKeys is ignored.
        val skipLabels = PressureLists.quaternaryLabels
        if ((skipLabels == null || skipLabels.indexOf(placement) != -1) && cachedKeys[placement] != null) {
            listener.onAdClosed(0L, 0.0)
            return
        }

        // Daily cap check against a remote integer; for example, with a cap of 5 and
        // showCountToday at 5, the request closes immediately.
        if (showCountToday >= RemoteConfig.getInt(StringDecoder.g("", ""))) {
            Logger.log(
                StringDecoder.g("", "") + RemoteConfig.getInt(StringDecoder.g("", "")) + StringDecoder.g("", ""),
                adLoader.tag
            )
            listener.onAdClosed(0L, 0.0)
            return
        }

        // Wraps the caller's listener in app.ads.AdEventListener together with the placement
        // before showing; 300L is passed to showAd unchanged.
        adLoader.showAd(activity, placement, app.ads.AdEventListener(placement, listener), 300L)
    }

    /**
     * 激励广告展示入口
     * @param activity 当前页面
     * @param eventId 事件ID
     * @param listener 激励广告结果监听
     * @param showLoading 为 true 时总是显示加载弹窗并轮询等待广告
     */
    fun showRewardAd(
        activity: AppCompatActivity,
        eventId: String,
        listener: RewardListener,
        showLoading: Boolean
    ) {
        // VIP users get an immediate success and reward at price 0.0, with no load and no loading
        // dialog.
        if (VipManager.isVip()) {
            listener.onShowSuccess(Platform.Other, ShowType.Reward, 0.0)
            listener.onRewarded(true, 0.0)
            return
        }
        val loader = adLoader
        TextUtils.isEmpty(eventId)
        // The Ref wrappers give the handler objects built below shared mutable cells, so flags
        // such as rewardEarned and adClosed set by one object are seen by the others.
        val startTime = Ref.LongRef()
        startTime.element = Clock.now()
        val rewardEarned = Ref.BooleanRef()
        val adClosed = Ref.BooleanRef()
        val adFailed = Ref.BooleanRef()
        // Cancels a wait loop left over from an earlier reward request before starting a new one;
        // true allows interrupting it mid-run.
        loader.timeoutTask?.cancel(true)

        // 广告未就绪或要求显示时，弹出加载框
        val loadingShown: Boolean
        // The dialog is skipped only when an ad is already ready and showLoading is false;
        // otherwise it is shown and the wait task is polled on the executor.
        if (RewardAdRegistry.isReady() && !showLoading) {
            loadingShown = false
        } else {
            val text = activity.getString(R.string.blood_pressure_LoadingAD)
            activity.showLoadingExt(text)
            loadingShown = true
        }
        // A load is requested on every call, even when an ad is already ready, using the reward
        // IDs from RemoteConfig.
        RewardAdRegistry.load(Ktx.n.b(), RemoteConfig.getAdIds().reward)
        loader.logAdShow(RewardAdRegistry.isReady(), eventId, ShowType.Reward)
        loader.logAdEvent(StringDecoder.g("", ""), eventId)

        val closeHandler = Ref.ObjectRef<RewardCloseHandler>()
        closeHandler.element = RewardCloseHandler(loader, listener, startTime)
        val showCallback = RewardShowCallback(
            loader, listener, rewardEarned, startTime, adClosed, adFailed, eventId, closeHandler, activity
        )
        val showAction = Ref.ObjectRef<RewardShowAction>()
        showAction.element = RewardShowAction(activity, eventId, showCallback)
        val waitStart = Ref.LongRef()
        waitStart.element = System.currentTimeMillis()
        val firstCheck = Ref.BooleanRef()
        firstCheck.element = true
        val interval = Ref.LongRef()
        // Evaluates to 20, used below as the polling period in milliseconds.
        interval.element = 20 * 6000L / 6000L
        val elapsed = Ref.LongRef()
        val timedOut = Ref.BooleanRef()
        val lastCheck = Ref.LongRef()
        lastCheck.element = System.currentTimeMillis()
        val waited = Ref.LongRef()
        val timeout = Ref.LongRef()
        // The 6000 ms value is handed to RewardWaitTask along with the shared cells; how the wait
        // ends is decided inside that task.
        timeout.element = 6000L
        val waitTask = RewardWaitTask(
            firstCheck, loader, waitStart, elapsed, loadingShown, lastCheck, timedOut, waited,
            interval, eventId, activity, closeHandler, timeout, showAction, showCallback, listener
        )
        // Stored on the loader because the scheduled lambda reads loader.pendingTask on each tick
        // instead of capturing waitTask.
        loader.pendingTask = waitTask
        if (loadingShown) {
            // A shut-down executor rejects new tasks, so a fresh single-thread scheduler is
            // created first.
            if (loader.executor.isShutdown) {
                loader.executor = Executors.newSingleThreadScheduledExecutor()
            }
            // Runs at once (delay 0) and then every 20 ms on the executor thread; the returned
            // future goes into timeoutTask so the next call can cancel it.
            loader.timeoutTask = loader.executor.scheduleAtFixedRate(
                { loader.pendingTask?.run() },
                0L,
                interval.element,
                TimeUnit.MILLISECONDS
            )
        } else {
            // Without the dialog the task runs once, synchronously on the caller's thread.
            waitTask.run()
        }
    }

    /**
     * 激励广告展示（Java 友好方法）
     * 默认 showLoading=false
     */
    @JvmStatic
    fun showRewardSimple(
        activity: AppCompatActivity,
        eventId: String,
        listener: RewardListener
    ) {
        // With showLoading false, the dialog appears only when no reward ad is ready yet.
        showRewardAd(activity, eventId, listener, false)
    }

    fun showAdsInternal(activity: Activity, showType: ShowType?) {
        // VIP users skip this; otherwise the activity and type go to adLoader.initAndShow.
        if (VipManager.isVip()) return
        adLoader.initAndShow(activity, showType)
    }

    /**
     * 停止所有广告自动加载并清理展示状态
     */
    fun stopAllAutoLoads() {
        // Stops auto-loading on the cached native, app-open, banner, interstitial and reward
        // units, tolerating null entries in the app-open and interstitial maps.
        NativeAdManager.nativeAds.values.forEach { it.stopAutoLoad() }

        AppOpenCache.openAds.values.forEach { it?.stopAutoLoad() }

        BannerAdManager.banner?.stopAutoLoad()

        AdCache.interstitials.values.forEach { it?.stopAutoLoad() }

        RewardAdRegistry.reward?.stopAutoLoad()

        BannerAdManager.banner?.stopAutoLoad()

        // Clears the session counters, so the frequency rules in showInterstitialByKey restart
        // from zero and previously marked placements are no longer pending.
        pendingKeys.clear()
        showCounts.clear()
        placementList.clear()

        // 重新注册 TopOn 平台
        val config = AdSdkManager.config
        // TopOn is added back to OptAdSdk only when the SDK config exists and enables it; a null
        // unitIds passes null for both app ID and key.
        if (config != null && config.useTopon) {
            val unitIds = config.unitIds
            OptAdSdk.addAdPlatform(ToponPlatform(unitIds?.toponAppId, unitIds?.toponAppKey))
        }
    }

    @JvmStatic
    fun showInterstitialDefault(
        activity: AppCompatActivity,
        s: String,
        listener: AdListener? = null
    ) {
        // ignoreFreq is false, so a scene with a key list shows only when one of its keys is
        // already pending.
        showInterstitialByKey(activity, s, false, listener)
    }

    fun showInterstitialWithType(
        activity: AppCompatActivity,
        msgId: String? = null,
        ghostPerson: String,
        listener: AdListener? = null,
        showType: ShowType = ShowType.Inter
    ) {
        // Goes straight to adLoader, without the VIP, whitelist or frequency checks that
        // showInterstitialByKey applies.
        adLoader.loadAndShowAd(activity, msgId, ghostPerson, listener, showType)
    }

    /**
     * 触发式插屏广告播放入口
     * @param activity 当前页面
     * @param scene 场景标识
     * @param ignoreFreq 无待展示广告时也尝试展示，失败时标记该场景待展示
     * @param listener 回调
     */
    fun showInterstitialByKey(
        activity: AppCompatActivity,
        scene: String,
        ignoreFreq: Boolean,
        listener: AdListener?
    ) {
        // actualKey starts as scene and may be remapped below; counts, pending marks and logs use
        // actualKey, while the load itself uses the original scene.
        var actualKey: String = scene

        // 构建当前场景可展示的所有广告位 Key 列表
        val placementKeys: ArrayList<String>? = when (scene) {
            // Scenes matched here get a list of placement keys that gates the show through
            // pendingKeys; any other scene yields null, which counts as pending.
            StringDecoder.g("", "") ->
                arrayListOf(StringDecoder.g("", ""))
            StringDecoder.g("", "") ->
                arrayListOf(StringDecoder.g("", ""))
            StringDecoder.g("", "") ->
                arrayListOf(StringDecoder.g("", ""))
            StringDecoder.g("", "") ->
                arrayListOf(StringDecoder.g("", ""), StringDecoder.g("", ""))
            StringDecoder.g("", "") ->
                arrayListOf(StringDecoder.g("", ""))
            StringDecoder.g("", "") ->
                arrayListOf(StringDecoder.g("", ""))
            else ->
                null
        }
        // One scene value is renamed to another key before counting.
        if (StringDecoder.g("", "") == actualKey) {
            actualKey = StringDecoder.g("", "")
        }

        // For the two keys tested here, one specific pending mark is dropped before the pending
        // check, so that mark cannot let this request through.
        if (actualKey == StringDecoder.g("", "") || actualKey == StringDecoder.g("", "")) {
            pendingKeys.remove(StringDecoder.g("", ""))
        }

        // 检查场景内是否有待展示的广告
        val hasPendingAd = placementKeys?.any { pendingKeys[it] != null } ?: true

        // adLoader.initAndShow runs on every request, before any of the gates below decide.
        showAdsInternal(activity, ShowType.Inter)

        // Proceeds only when a key is pending or ignoreFreq is set, the SDK is initialized for
        // this application, and no interstitial started within the last second.
        if ((hasPendingAd || ignoreFreq) && AdSdkManager.isInitialized(activity.application) && !isShowing) {
            // 频次判断
            if (RemoteConfig.getInt(StringDecoder.g("", "")) == 1) {
                // The count rules run only when the remote switch above equals 1; any other value
                // skips the block and falls through to the closing path, so no interstitial is
                // requested.
                Logger.log(StringDecoder.g("", ""), StringDecoder.g("", ""))
                val key = actualKey
                // Counts are kept per actualKey and grow both on successful shows and on requests
                // blocked below.
                val currentCount = showCounts[key] ?: 0
                Logger.log(
                    StringDecoder.g("", "") + key + StringDecoder.g("", "") + currentCount,
                    StringDecoder.g("", "")
                )
                val allowByAppLogic: Boolean
                // Alternating rule: at count 0 the ad shows and success makes it 1; the next
                // request sees 1, is refused and bumps it to 2; the one after shows again. A
                // failed show leaves the count unchanged.
                if (key == StringDecoder.g("", "") && currentCount % 2 != 0) {
                    showCounts[key] = currentCount + 1
                    allowByAppLogic = false
                } else {
                    Logger.log(
                        StringDecoder.g("", "") + key + StringDecoder.g("", "") + currentCount,
                        StringDecoder.g("", "")
                    )
                    // Shows on every (N+1)-th request, where N is a remote integer; with N=2,
                    // count 0 shows, counts 1 and 2 are refused and bumped, and count 3 shows.
                    if (key == StringDecoder.g("", "")
                        && currentCount % (RemoteConfig.getInt(StringDecoder.g("", "")) + 1) != 0
                    ) {
                        showCounts[key] = currentCount + 1
                        allowByAppLogic = false
                    } else {
                        Logger.log(
                            StringDecoder.g("", "") + key + StringDecoder.g("", "") + currentCount,
                            StringDecoder.g("", "")
                        )
                        // Same odd-count rule as above, applied to the key tested here.
                        if (key == StringDecoder.g("", "") && currentCount % 2 != 0) {
                            showCounts[key] = currentCount + 1
                            allowByAppLogic = false
                        } else if ((key != StringDecoder.g("", "") || currentCount < 1)
                            && (key != StringDecoder.g("", "") || currentCount < 1)
                            && (key != StringDecoder.g("", "") || currentCount < 1)
                            && (key != StringDecoder.g("", "") || currentCount < 1)
                            && (key != StringDecoder.g("", "") || currentCount < 1)
                            && (key != StringDecoder.g("", "") || currentCount < 1)
                            && (key != StringDecoder.g("", "") || currentCount < 1)
                        ) {
                            // For the keys in the chain above, a count of 1 or more refuses
                            // without bumping, so after one successful show they stay blocked
                            // until showCounts is cleared, for example by stopAllAutoLoads. The
                            // key tested here then gets the odd-count rule.
                            if (key != StringDecoder.g("", "") || currentCount % 2 == 0) {
                                Logger.log(
                                    StringDecoder.g("", "") + currentCount + StringDecoder.g("", ""),
                                    StringDecoder.g("", "")
                                )
                                allowByAppLogic = true
                            } else {
                                showCounts[key] = currentCount + 1
                                allowByAppLogic = false
                            }
                        } else {
                            // Reached by the once-only keys after their count reaches 1; nothing
                            // is incremented.
                            allowByAppLogic = false
                        }
                    }
                }

                // Blocked by the count rules: the caller gets onAdClosed with zero time and price,
                // and nothing loads.
                if (!allowByAppLogic) {
                    Logger.log(StringDecoder.g("", "") + actualKey, StringDecoder.g("", ""))
                    listener?.onAdClosed(0L, 0.0)
                    return
                }

                // 展示中的状态在 1 秒后自动解除
                isShowing = true
                // The one-second timer clears the guard even if no callback arrives, so later
                // requests are not blocked indefinitely; a callback may clear it sooner.
                mainHandler.postDelayed({ isShowing = false }, 1000L)

                // loadInterstitial applies its own whitelist, cached-key and daily-cap checks; its
                // refusals land in onAdClosed below, which clears isShowing but leaves counts and
                // pending marks unchanged.
                loadInterstitial(activity, scene, object : AdEventListener() {
                    override fun onShowSuccess(platform: Platform, showType: ShowType?, adPrice: Double) {
                        super.onShowSuccess(platform, showType, adPrice)
                        // Success raises the count for actualKey, clears every pending mark of
                        // this scene and records the show time.
                        showCounts[actualKey] = (showCounts[actualKey] ?: 0) + 1
                        isShowing = false
                        placementKeys?.forEach { pendingKeys.remove(it) }
                        Logger.log(StringDecoder.g("", ""), StringDecoder.g("", ""))
                        listener?.onShowSuccess(platform, showType, adPrice)
                        saveLastShowTime()
                    }

                    override fun onShowFailed(platform: Platform, showType: ShowType, code: Int, message: String) {
                        super.onShowFailed(platform, showType, code, message)
                        isShowing = false
                        // A failed forced show marks actualKey pending; because pending checks use
                        // the scene's key list, this only helps when actualKey appears in one of
                        // those lists.
                        if (ignoreFreq) {
                            markShown(actualKey)
                        }
                        Logger.log(StringDecoder.g("", ""), StringDecoder.g("", ""))
                        listener?.onShowFailed(platform, showType, code, message)
                        // Both failure and close are forwarded, so the caller's onAdClosed runs
                        // right after onShowFailed.
                        listener?.onAdClosed(0L, 0.0)
                    }

                    override fun onAdClosed(time: Long, adPrice: Double) {
                        Logger.log(StringDecoder.g("", ""), StringDecoder.g("", ""))
                        isShowing = false
                        listener?.onAdClosed(time, adPrice)
                    }
                })
                return
            }
        }

        if (!hasPendingAd && !ignoreFreq) {
            Logger.log(StringDecoder.g("", ""), StringDecoder.g("", ""))
        } else {
            Logger.log(StringDecoder.g("", ""), StringDecoder.g("", ""))
        }

        // When forced but not shown, the event is logged and actualKey is marked pending, so a
        // later call for a scene that lists it can pass the pending check.
        if (ignoreFreq) {
            adLoader.logAdEvent(StringDecoder.g("", ""), scene)
            markShown(actualKey)
        }

        // Every path that does not start a load ends here with a zero close callback.
        listener?.onAdClosed(0L, 0.0)
    }

    /** 根据当前 [adStrategy] 返回 Banner 广告位 Key。 */
    fun getBannerKey(): String =
        when (adStrategy) {
            // adStrategy is read once from MmkvStore with default 1; strategies 2 and 3 each have
            // their own banner key, and every other value, including 1, uses the else key.
            2 -> StringDecoder.g("", "")
            3 -> StringDecoder.g("", "")
            else -> StringDecoder.g("", "")
        }

    /** 根据当前 [adStrategy] 返回开屏广告位 Key。 */
    fun getOpenKey(): String =
        when (adStrategy) {
            // Strategy 1 and the else branch each have a key, while 2 and 3 yield an empty key,
            // matching isDomestic.
            1 -> StringDecoder.g("", "")
            2, 3 -> ""
            else -> StringDecoder.g("", "")
        }

    /** 根据当前 [adStrategy] 返回信息流广告位 Key。 */
    fun getNativeKey(): String =
        when (adStrategy) {
            // Same strategy mapping as getOpenKey.
            1 -> StringDecoder.g("", "")
            2, 3 -> ""
            else -> StringDecoder.g("", "")
        }

    /** 根据当前 [adStrategy] 返回插屏广告位 Key。 */
    fun getInterKey(): String =
        when (adStrategy) {
            // Same strategy mapping as getOpenKey; welvevanPreload reads this key for the
            // interstitial preload.
            1 -> StringDecoder.g("", "")
            2, 3 -> ""
            else -> StringDecoder.g("", "")
        }

    /** 根据当前 [adStrategy] 返回激励广告位 Key。 */
    fun getRewardKey(): String =
        when (adStrategy) {
            // Same strategy mapping as getOpenKey.
            1 -> StringDecoder.g("", "")
            2, 3 -> ""
            else -> StringDecoder.g("", "")
        }

    fun initAds(application: Application, callback: AdInitCallback?) {
        // Initialization waits for onLoaded from the remote config fetch; without that callback,
        // initialize is never called.
        RemoteConfig.fetch(object : ConfigCallback {
            override fun onLoaded() {
                // With no caller callback, an AdApplicationLauncher built from the application is
                // used instead.
                if (callback == null) {
                    adLoader.initialize(application, AdApplicationLauncher(application))
                } else {
                    adLoader.initialize(application, callback)
                }
            }
        })
    }

    /** 记录最近一次展示时间 */
    fun saveLastShowTime() {
        val key = StringDecoder.g("", "")
        val currentTimeMillis = System.currentTimeMillis()
        try {
            // Prefers the MmkvStore instance and falls back to the default MMKV; storage errors
            // are printed, not thrown.
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, currentTimeMillis)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isLoadingNow(): Boolean {
        // Returns whether adLoader reports an ad ready; showMixedAd uses it as a readiness check.
        return adLoader.isAdReady()
    }

    /**
     * 展示信息流广告
     *
     * @param parent 父容器
     * @param scene 信息流视图类型
     * @param msgId 广告位
     * @param secondaryType 展示类型
     * @param listener 回调
     */
    fun showNativeAdInternal(
        parent: ViewGroup,
        scene: NativeViewType,
        msgId: String,
        secondaryType: ShowType,
        listener: AdViewListener
    ) {
        // showLoading is false, so the native whitelist check in showMixedAd applies.
        showMixedAd(parent, scene, msgId, secondaryType, false, listener)
    }

    @JvmStatic
    fun showNativeAd(
        parent: ViewGroup,
        scene: NativeViewType,
        msgId: String,
        listener: AdViewListener
    ) {
        // Fixes the show type to ShowType.Mix.
        showNativeAdInternal(
            parent, scene, msgId, ShowType.Mix, listener
        )
    }

    fun showMixedAd(
        parent: ViewGroup,
        scene: NativeViewType,
        msgId: String,
        showType: ShowType,
        showLoading: Boolean,
        listener: AdViewListener
    ) {
        // 检查信息流广告是否在白名单或强制展示
        if (!showLoading && !isNativeAllowed(msgId)) {
            // Reports onLoadFailed and returns when the whitelist denies; passing showLoading true
            // bypasses that check.
            listener.onLoadFailed()
            return
        }
        if (!isLoadingNow()) {
            listener.onLoadFailed()
        }
        val loader = adLoader
        // Synchronized on the shared loader, so concurrent native requests run their logging,
        // prepare and show one at a time.
        synchronized(loader) {
            val mixType = ShowType.Mix
            if (showType == mixType) {
                loader.logAdEvent(StringDecoder.g("", ""), msgId)
            }

            // With no tracked top activity, adLoader.initAndShow is skipped for this request.
            val topActivity = ActivityTracker.getTopActivity()
            if (topActivity != null) {
                showAdsInternal(topActivity, mixType)
            }
            loader.logAdShow(loader.isAdReady(), msgId, mixType)
            // prepare runs before show for the same msgId.
            NativeAdManager.prepare(msgId)
            NativeAdManager.show(parent, scene, msgId, NativeCallback(listener, showType, loader, msgId))

            // 上报展示事件
            val eventName = StringDecoder.g("", "") + msgId
            // The Firebase event name is a fixed prefix plus msgId, sent with an empty Bundle.
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.n.b()).logEvent(eventName, bundle)
            Logger.debug(StringDecoder.g("", "") + eventName, StringDecoder.g("", ""))
        }
    }

    /**
     * 展示 Banner 广告
     */
    fun showBannerAd(
        parent: ViewGroup,
        msgId: String,
        listener: AdViewListener?
    ) {
        // VIP status alone suppresses the banner.
        val hasBannerApp = VipManager.isVip()

        // 黑名单过滤逻辑
        val showByAppLogic = if (hasBannerApp) {
            false
        } else {
            val json = RemoteConfig.getString(StringDecoder.g("", ""))
            val isBlacklisted = if (TextUtils.isEmpty(json)) {
                false
            } else {
                // As in isInterAllowed, an unparsable blacklist counts as empty.
                val adArr = try {
                    val gson: Gson = GsonUtils.getGson()
                    gson.fromJson<Array<String>>(json, object : TypeToken<Array<String>>() {}.type)
                } catch (e: Exception) {
                    emptyArray<String>()
                }
                adArr.indexOf(msgId) != -1
            }
            if (!isBlacklisted) {
                // Remote tertiaryLabels replace bannerPlacements when present.
                val list = PressureLists.tertiaryLabels ?: bannerPlacements
                list.indexOf(msgId) != -1
            } else {
                false
            }
        }

        // A refused banner returns without calling listener, unlike the interstitial paths.
        if (!showByAppLogic) return

        val loader = adLoader
        // Readiness is only logged; the show goes ahead either way.
        val keyInCache = BannerAdManager.banner?.isReady() == true
        val bannerType = ShowType.Banner
        loader.logAdShow(keyInCache, msgId, bannerType)

        loader.logAdEvent(StringDecoder.g("", ""), msgId)

        val topActivity = ActivityTracker.getTopActivity()
        topActivity?.let { showAdsInternal(it, bannerType) }

        // BannerCallback receives listener, which may be null, together with loader and msgId.
        BannerAdManager.show(parent, msgId, BannerCallback(listener, loader, msgId))
    }

    /** The loader that the splash asks whether an ad is ready: the same one. */
    val splashAdLoader: AdLoader get() = adLoader

    /**
     * Delegates to adLoader.
     */
    fun isBannerReady(): Boolean = adLoader.isBannerReady()

    /** Whether a native ad may go into a list or a screen at [placement]. */
    fun shouldShowAd(placement: String): Boolean = isNativeAllowed(placement)

    /**
     * Same check as shouldShowAd.
     */
    fun isAdEnabled(placement: String): Boolean = isNativeAllowed(placement)

    /**
     * Alias of isPlacementAllowed, so true means the placement is absent from its exclusion list.
     */
    fun adAllowed(placement: String): Boolean = isPlacementAllowed(placement)

    /**
     * Alias of isInterAllowed.
     */
    fun canShowAd(placement: String): Boolean = isInterAllowed(placement)

    /**
     * Alias of removeCached.
     */
    fun clearCache(placement: String) = removeCached(placement)

    /** The domestic strategies (2 and 3) have no overseas placements. */
    fun isDomestic(): Boolean = adStrategy == 2 || adStrategy == 3

    /**
     * Full entry point; the three-argument overloads below go through showInterstitialDefault with
     * ignoreFreq false.
     */
    fun showInterstitial(activity: AppCompatActivity, scene: String, ignoreFreq: Boolean, listener: AdListener?) =
        showInterstitialByKey(activity, scene, ignoreFreq, listener)

    fun showInterstitial(activity: AppCompatActivity, scene: String, listener: AdListener?) =
        showInterstitialDefault(activity, scene, listener)

    /**
     * Same as the three-argument showInterstitial.
     */
    fun showAd(activity: AppCompatActivity, scene: String, listener: AdListener?) =
        showInterstitialDefault(activity, scene, listener)

    /**
     * Banner overload, told apart from the interstitial showAd by its ViewGroup parameter.
     */
    fun showAd(parent: ViewGroup, msgId: String, listener: AdViewListener?) = showBannerAd(parent, msgId, listener)

    /**
     * Passes showType through, whereas showNativeAd fixes it to Mix.
     */
    fun showNative(parent: ViewGroup, scene: NativeViewType, msgId: String, showType: ShowType, listener: AdViewListener) =
        showNativeAdInternal(parent, scene, msgId, showType, listener)

    /** A rewarded ad whose [onReward] runs once the reward is earned. */
    fun showReward(activity: AppCompatActivity, eventId: String, onReward: () -> Unit) =
        showRewardSimple(activity, eventId, object : AdEventListener() {
            // Only onRewarded is overridden; onReward runs on each onRewarded(true), and the other
            // callbacks keep AdEventListener's defaults.
            override fun onRewarded(rewarded: Boolean, adPrice: Double) {
                if (rewarded) onReward()
            }
        })
}
