/*
 * Polls ad readiness on the splash screen, one pass per run, and keeps all progress in shared Ref
 * holders so that later runs and the caller see the same state. Each pass first posts a follow-up
 * to the root view once progress reaches 100 or the timeout plus one second has passed. It then
 * refreshes four readiness flags and decides whether the ready ads justify a show. If they do not,
 * it falls back to showing after the minimum wait when the app-open ad alone is ready, and both
 * show paths call onShown afterwards.
 */
package app.listeners

import android.text.TextUtils
import ads.AdManager
import app.adsdk.AppOpenCache
import app.logging.logDebugWithTag
import settings.AppSettings
import strings.StringDecoder
import app.sync.RemoteConfig
import app.util.ListUtils
import vip.VipManager
import com.applovin.exoplayer2.b.b0_2
import com.melrivan.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

/**
 * Checks on the splash screen whether the splash ads are ready and shows them
 * once the required placements are loaded or the minimum wait has passed.
 */
class SplashAdCheckTask(
    val readyRef: Ref.ObjectRef<*>,
    val startTime: Long,
    val progress: Ref.IntRef,
    val timeout: Ref.IntRef,
    val activity: SplashSecondBaseActivity,
    val openLoaded: Ref.BooleanRef,
    val openReady: Ref.BooleanRef,
    val interLoaded: Ref.BooleanRef,
    val interCached: Ref.BooleanRef,
    val showState: Ref.ObjectRef<Boolean?>,
    val onShown: Runnable,
    val fallbackState: Ref.ObjectRef<Boolean?>,
    val minWaitMillis: Int
) : Runnable {

    override fun run() {
        // Until readyRef has been filled, every pass does nothing.
        if (readyRef.element != null) {
            val elapsed = System.currentTimeMillis() - startTime
            // Example: with a timeout of 3000, the post fires on every pass once elapsed exceeds
            // 4000 ms, even while progress is below 100.
            if (progress.element >= 100 || elapsed > timeout.element + 1000) {
                activity.viewBinding().root.post(b0_2(activity, readyRef, openReady, 3))
            }
            // The flags latch: once a flag is true it is no longer rechecked, so a later loss of
            // readiness goes unnoticed.
            if (!openLoaded.element) {
                val placementId = AdManager.getRewardKey()
                val cached = if (AppOpenCache.openAds.isNotEmpty()) {
                    AppOpenCache.openAds[placementId]?.isLoadComplete() != null
                } else {
                    false
                }
                // Both the app-open cache check for the reward key and the banner check must pass.
                openLoaded.element = cached && AdManager.isBannerReady()
            }
            if (!openReady.element) {
                val placementId = AdManager.getRewardKey()
                openReady.element = AppOpenCache.isLoaded(placementId) && AdManager.isBannerReady()
            }
            if (!interLoaded.element) {
                // When the decoded key is empty, a placement picked from the remote config inters
                // list is checked instead.
                interLoaded.element = if (TextUtils.isEmpty(StringDecoder.decode("", "")))
                    AdManager.isInterReady(ListUtils.pick(RemoteConfig.getConfig().inters))
                else
                    AdManager.isInterReady(StringDecoder.decode("", ""))
            }
            if (!interCached.element) {
                if (TextUtils.isEmpty(StringDecoder.decode("", ""))) {
                    interCached.element = AdManager.isInterCached(ListUtils.pick(RemoteConfig.getConfig().inters))
                } else {
                    interCached.element = AdManager.isInterCached(StringDecoder.decode("", ""))
                }
            }
            val openLoadedNow = openLoaded.element
            // Without the inter requirement the app-open ad alone is enough
            var showNow = false
            if (openLoadedNow && openReady.element && !AppSettings.waitForInter) {
                showNow = true
            } else if (AppSettings.waitForInter && openLoadedNow && interLoaded.element && openReady.element && interCached.element) {
                showNow = true
            }
            if (showNow && VipManager.isVip()) {
                // showState keeps the primary path to one show, and the return skips the fallback
                // in that pass.
                if (showState.element != true) {
                    if (showState.element == null) {
                        (StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.tag)
                        showState.element = false
                    }
                    activity.cancelAnimators()
                    showState.element = true
                    AdManager.showAdsInternal(activity, null)
                    onShown.run()
                    return
                }
            }
            if (openReady.element && VipManager.isVip()) {
                // After minWaitMillis, the app-open ad alone triggers a show; for example, with
                // 5000 it fires on the first pass past 5 s. fallbackState limits this path to a
                // single show.
                if (fallbackState.element != true && elapsed > minWaitMillis) {
                    (StringDecoder.decode("", "") + minWaitMillis + StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.tag)
                    AdManager.showAdsInternal(activity, null)
                    activity.cancelAnimators()
                    fallbackState.element = true
                    onShown.run()
                }
            }
        }
    }
}
