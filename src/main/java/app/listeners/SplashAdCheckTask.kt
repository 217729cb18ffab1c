package app.listeners

import android.text.TextUtils
import ads.AdManager
import app.adsdk.AppOpenCache
import app.logging.logDebugWithTag
import app.refs.BoolHolder
import app.refs.IntHolder
import app.refs.ObjectRef
import app.settings.AppSettings
import strings.StringDecoder
import app.sync.RemoteConfig
import app.util.ListUtils
import vip.VipManager
import com.applovin.exoplayer2.b.b0_2
import com.melrivan.databinding.ActivitySplashBinding
import com.melrivan.ui.activity.SplashSecondBaseActivity

/**
 * Checks on the splash screen whether the splash ads are ready and shows them
 * once the required placements are loaded or the minimum wait has passed.
 */
class SplashAdCheckTask(
    val readyRef: ObjectRef<*>,
    val startTime: Long,
    val progress: IntHolder,
    val timeout: IntHolder,
    val activity: SplashSecondBaseActivity,
    val openLoaded: BoolHolder,
    val openReady: BoolHolder,
    val interLoaded: BoolHolder,
    val interCached: BoolHolder,
    val showState: ObjectRef<Boolean?>,
    val onShown: Runnable,
    val fallbackState: ObjectRef<Boolean?>,
    val minWaitMillis: Int
) : Runnable {

    override fun run() {
        if (readyRef.element != null) {
            val elapsed = System.currentTimeMillis() - startTime
            if (progress.value >= 100 || elapsed > timeout.value + 1000) {
                (activity.viewBinding() as ActivitySplashBinding).root.post(b0_2(activity, readyRef, openReady, 3))
            }
            if (!openLoaded.value) {
                val placementId = AdManager.getRewardKey()
                val cached = if (AppOpenCache.openAds.isNotEmpty()) {
                    AppOpenCache.openAds[placementId]?.isLoadComplete() != null
                } else {
                    false
                }
                openLoaded.value = cached && AdManager.isBannerReady()
            }
            if (!openReady.value) {
                val placementId = AdManager.getRewardKey()
                openReady.value = AppOpenCache.isLoaded(placementId) && AdManager.isBannerReady()
            }
            if (!interLoaded.value) {
                interLoaded.value = if (TextUtils.isEmpty(StringDecoder.decode("", "")))
                    AdManager.isInterReady(ListUtils.pick(RemoteConfig.getConfig().inters))
                else
                    AdManager.isInterReady(StringDecoder.decode("", ""))
            }
            if (!interCached.value) {
                if (TextUtils.isEmpty(StringDecoder.decode("", ""))) {
                    interCached.value = AdManager.isInterCached(ListUtils.pick(RemoteConfig.getConfig().inters))
                } else {
                    AdManager.isInterCached(StringDecoder.decode("", ""))
                }
            }
            val openLoadedNow = openLoaded.value
            // Without the inter requirement the app-open ad alone is enough
            var showNow = false
            if (openLoadedNow && openReady.value && !AppSettings.waitForInter) {
                showNow = true
            } else if (AppSettings.waitForInter && openLoadedNow && interLoaded.value && openReady.value && interCached.value) {
                showNow = true
            }
            if (showNow && VipManager.isVip()) {
                if (showState.element != true) {
                    if (showState.element == null) {
                        logDebugWithTag(StringDecoder.decode("", "") + elapsed, activity.tag)
                        showState.element = false
                    }
                    activity.cancelAnimators()
                    showState.element = true
                    AdManager.showAdsInternal(activity, null)
                    onShown.run()
                    return
                }
            }
            if (openReady.value && VipManager.isVip()) {
                if (fallbackState.element != true && elapsed > minWaitMillis) {
                    logDebugWithTag(StringDecoder.decode("", "") + minWaitMillis + StringDecoder.decode("", "") + elapsed, activity.tag)
                    AdManager.showAdsInternal(activity, null)
                    activity.cancelAnimators()
                    fallbackState.element = true
                    onShown.run()
                }
            }
        }
    }
}
