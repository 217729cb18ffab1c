/*
 * Adapts one interstitial placement from the TopOn (AnyThink) SDK to the BaseAd callback model:
 * loadAd builds an ATInterstitial once, attaches a bidding-status listener and an ad listener,
 * then starts a load, and the SDK's callbacks turn into notify* calls on the base class. A load
 * result is accepted only if the adId is not already registered on the ToponPlatform found under
 * id 26, and success registers it there. show, onDestroy and a fresh load of a not-ready ad remove
 * that registration again. For platform id 4 the loaded price is read through reflection on SDK
 * internals, with fallbacks when that yields nothing.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;

import androidx.activity.h_2;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.i_2;
import androidx.core.app.c_2;

import adbase.AdAdapterConfig;
import adbase.AdPlatform;
import adbase.BaseAd;

import adconfig.AdConfigManager;
import adconfig.PlatformManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bm_2;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.network.admob.AdmobATInterstitialAdapter;
import com.applovin.impl.mediation.j_2;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import core.AppContextHolder;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

import model.AdExtraInfo;

import app.adsdk.AdRetryTask;

import util.ActivityTracker;
import util.TaskScheduler;

/**
 * Holds the SDK ad object plus the per-load state (adId, network, clicks, pending task, price)
 * that the listeners read and write.
 */
public final class ToponInterstitialAdapter extends BaseAd {
    /**
     * Created lazily by the first loadAd and reused by later loads; set to null by release, so the
     * next loadAd builds a new instance with fresh listeners.
     */
    public ATInterstitial interstitial;
    public String adId = "";
    /**
     * Platform id of the winning source from AdUtils.toPlatformId; stays -1 until a load resolves
     * one, and -1 routes callbacks to the generic notify methods instead of the network-specific
     * ones.
     */
    public int networkType = -1;
    /**
     * Clicks since the last show; compared against the configured click limits in
     * onInterstitialAdClicked.
     */
    public int clickCount = 0;
    /**
     * Pending AdRetryTask from a winning bid on platform id 4; an earlier task is cancelled before
     * a new one is scheduled, and any pending one is cancelled when the load completes.
     */
    public RunnableScheduledFuture<?> timeoutTask;
    /**
     * Second fallback for the platform id 4 price when reflection yields nothing positive.
     */
    public double lastEcpm = 0;

    public ToponInterstitialAdapter(AdAdapterConfig adAdapterConfig) {
        super(adAdapterConfig, 2);
    }

    @Override
    public final void setExtraInfo(String key, AdExtraInfo extraInfo) {

    }

    /**
     * Returns false without touching the SDK when there is no ad object or it is not ready; the
     * reset, the registry removal and the click reset happen in either case.
     */
    @Override
    public final boolean show(@Nullable Activity activity) {
        this.resetState();
        // Drops this adId from the platform registry so a later load of the same adId is not
        // rejected as already loaded.
        this.unregisterLoadedAd();
        h_2.k(new StringBuilder().append("[Topon] [插页] 开始调用show，adId："), adId, "third");
        clickCount = 0;
        if (interstitial != null && interstitial.isAdReady()) {
            h_2.k(c_2.c("[Topon] [插页] 开始show，adId："), adId, "third");
            interstitial.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
        this.interstitial = null;
    }

    /**
     * The listeners below read the adId field when they fire, so they log and register whatever
     * adId the latest call stored.
     */
    @Override
    public final void loadAd(String adId, Map<String, Object> map) {
        this.adId = adId;
        AdLog.d("third", "[Topon] [插页] 开始加载，adId：" + adId);
        Context context = AppContextHolder.getInstance().getContext();
        if (interstitial == null) {
            interstitial = new ATInterstitial(context, adId);
            // A new object that is not ready clears any stale registration, which would otherwise
            // make onInterstitialAdLoaded fail with -2009.
            if (!interstitial.isAdReady()) {
                unregisterLoadedAd();
            }
            interstitial.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                @Override
                public final void onAdSourceAttempt(ATAdInfo atAdInfo) {

                }

                @Override
                public final void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                    if (atAdInfo != null) {
                        AdLog.d("third", c_2.c("[Topon] [插页] Source开始竞价，adId：").append(adId).append(" atAdInfo:").append(atAdInfo.getAdsourceId()).toString());
                    }
                }

                @Override
                public final void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                    if (atAdInfo != null) {
                        AdLog.d("third", c_2.c("[Topon] [插页] Source竞价成功，adId：").append(adId).append(" atAdInfo:").append(atAdInfo.getAdsourceId()).append(" ecpm:").append(atAdInfo.getEcpm()).toString());
                        // Only bids from platform id 4 schedule the retry task, 30 ms after the
                        // bid fills.
                        if (AdUtils.toPlatformId(atAdInfo.getNetworkFirmId()) == 4) {
                            if (timeoutTask != null) {
                                TaskScheduler.cancel(timeoutTask);
                            }
                            ToponInterstitialAdapter.this.timeoutTask = TaskScheduler.schedule(new AdRetryTask(this, atAdInfo, 3), 30, TimeUnit.MILLISECONDS);
                        }
                    }
                }

                @Override
                public final void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                    if (atAdInfo != null) {
                        AdLog.d("third", c_2.c("[Topon] [插页] Source竞价失败，adId：").append(adId).append(" atAdInfo:").append(atAdInfo.getAdsourceId()).append(" ecpm:").append(atAdInfo.getEcpm()).toString());
                        // A failed bid from platform id 4 is reported through notifyBiddingFailed;
                        // other sources are only logged.
                        if (AdUtils.toPlatformId(atAdInfo.getNetworkFirmId()) == 4) {
                            ToponInterstitialAdapter.this.notifyBiddingFailed();
                        }
                    }
                }

                @Override
                public final void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

                }

                @Override
                public final void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
                }
            });
            interstitial.setAdListener(new ATInterstitialListener() {
                @Override
                public final void onInterstitialAdLoaded() {
                    // Stays 0 unless the top source is platform id 4, so only that path feeds a
                    // derived price into setBidEcpm and setEcpm.
                    double ecpm = 0;
                    if (interstitial != null && interstitial.checkAdStatus() != null && interstitial.checkAdStatus().getATTopAdInfo() != null) {
                        ATAdInfo adInfo = interstitial.checkAdStatus().getATTopAdInfo();
                        if (adInfo != null) {
                            networkType = AdUtils.toPlatformId(adInfo.getNetworkFirmId());
                            if (networkType == 4) {
                                // The load finished, so the pending retry task from the bidding
                                // callback is no longer needed.
                                if (timeoutTask != null) {
                                    TaskScheduler.cancel(timeoutTask);
                                }

                                // 通过反射读取AdMob广告单元组中的价格
                                double admobRevenue = 0;
                                try {
                                    // Reads the source adapter and then its unit group price via
                                    // private fields; any failure, such as a missing field, is
                                    // caught and leaves admobRevenue at 0.
                                    Field declaredField = adInfo.getClass().getDeclaredField("a");
                                    declaredField.setAccessible(true);
                                    Object object = declaredField.get(adInfo);
                                    if (object instanceof AdmobATInterstitialAdapter) {
                                        bm_2 unitGroupInfo = ((AdmobATInterstitialAdapter) object).getUnitGroupInfo();
                                        if (unitGroupInfo != null) {
                                            Field revenueField = unitGroupInfo.getClass().getDeclaredField("K");
                                            revenueField.setAccessible(true);
                                            admobRevenue = revenueField.getDouble(unitGroupInfo);
                                        }
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                                ecpm = admobRevenue;

                                // Fallback order: reflected price, then lastEcpm, then an
                                // estimate. Example: reflection throws and lastEcpm is 0, so ecpm
                                // becomes AdUtils.estimateEcpm(10.5, 100.5, placementId).
                                if (!(ecpm > 0)) {
                                    ecpm = lastEcpm;
                                }
                                if (!(ecpm > 0)) {
                                    ecpm = AdUtils.estimateEcpm(10.5, 100.5, adInfo.getPlacementId());
                                }
                            }
                        }
                    }
                    // The bid price is reported before the registry checks, so it is set even when
                    // the load is then failed.
                    setBidEcpm(ecpm);

                    AdPlatform adPlatform = PlatformManager.getInstance().getPlatform(26);
                    // Without a ToponPlatform under id 26 the duplicate registry cannot be used,
                    // so the load is failed with -2006.
                    if (!(adPlatform instanceof ToponPlatform)) {
                        notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = " + 26 + "error : adPlatform error adId : " + adId);
                        return;
                    }
                    // Another adapter already holds this adId as loaded, so this result is
                    // rejected with -2009 rather than reported twice.
                    if (((ToponPlatform) adPlatform).hasLoadedAdId(adId)) {
                        notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = " + 26 + "error : ad has loaded adId : " + adId);
                        return;
                    }

                    if (interstitial != null && interstitial.checkAdStatus() != null && interstitial.checkAdStatus().getATTopAdInfo() != null) {
                        ATAdInfo adInfo = interstitial.checkAdStatus().getATTopAdInfo();

                        // Sources that AdUtils.isCustomAdapter flags are refused: state is reset
                        // and the load fails with code 3, before the adId is registered.
                        if (adInfo != null && AdUtils.isCustomAdapter(adInfo.getExtInfoMap())) {
                            resetState();
                            h_2.k(new StringBuilder().append("[Topon] [插页] 加载到自定义Adapter，强制失败，adId："), adId, "third");
                            notifyLoadFailed(3, 0, "load failed custom");
                            return;
                        }
                        AdPlatform loadedPlatform = PlatformManager.getInstance().getPlatform(26);
                        // Registration happens only after every rejection check has passed, so
                        // failed loads leave the registry untouched.
                        if (loadedPlatform instanceof ToponPlatform) {
                            ((ToponPlatform) loadedPlatform).addLoadedAdId(ToponInterstitialAdapter.this.adId);
                        }
                        if (adInfo != null) {
                            networkType = AdUtils.toPlatformId(adInfo.getNetworkFirmId());
                        }

                        if (adInfo != null) {
                            // Networks marked by useEstimatedEcpm take the derived ecpm from above
                            // (0 unless platform id 4); the rest use the SDK's own reported ecpm.
                            if (AdUtils.useEstimatedEcpm(adInfo.getNetworkFirmId())) {
                                setEcpm(ecpm);
                            } else {
                                setEcpm(adInfo.getEcpm());
                            }
                        }
                        h_2.k(c_2.c("[Topon] [插页] 加载成功，adId："), adId, "third");
                        // A known network id gets the network-specific callback; -1 falls back to
                        // the generic one.
                        if (networkType > -1) {
                            notifyNetworkLoaded(networkType);
                        } else {
                            notifyLoaded();
                        }
                    } else {
                        // Reached when the SDK reports a load but exposes no top ad info.
                        AdLog.d("third", c_2.c("[Topon] [插页] 加载失败，adId：").append(adId).append(" code：").append(-9999).append(" message：failedToReceiveAd").toString());
                        notifyLoadFailed(-9999, 0, "failedToReceiveAd");
                    }
                }

                @Override
                public final void onInterstitialAdLoadFail(AdError adError) {
                    // Defaults used when adError is null or its code is not numeric; for example a
                    // code of "2001" becomes 2001, while "abc" throws, is caught and leaves -100.
                    int code = -100;
                    String msg = "failedToReceiveAd";
                    setBidEcpm(0.0);
                    if (adError != null) {
                        String codeStr = adError.getCode();
                        msg = adError.getDesc();
                        try {
                            int c = Integer.parseInt(codeStr);
                            code = c;
                        } catch (Exception e) {
                        }
                    }
                    StringBuilder builder = c_2.c("[Topon] [插页] 加载失败，adId：");
                    i_2.c(builder, adId, " code：", code, " message：");
                    h_2.k(builder, msg, "third");
                    // The outer code -1001 marks an SDK load failure; the parsed SDK code travels
                    // as the second argument.
                    notifyLoadFailed(-1001, code, msg);
                }

                @Override
                public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    h_2.k(c_2.c("[Topon] [插页] 点击，adId："), adId, "third");
                    if (networkType > -1) {
                        notifyNetworkClicked(networkType);
                    } else {
                        notifyClicked();
                    }

                    //admob点击上限。需要通过finish主动将show出来的admob adactivity关闭掉。
                    clickCount++;
                    // A limit of 0 or less disables the check. With a limit of 2 the first click
                    // does nothing and the second finishes the top activity if j_2.f accepts it
                    // for the given name and it is not already finishing.
                    int admobClickLimit = AdConfigManager.getInstance().getAdmobClickLimit();
                    if (admobClickLimit > 0 && clickCount >= admobClickLimit) {
                        Activity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
                        if (activity != null && j_2.f(activity, "com.google.android.gms.ads.AdActivity") && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                    //facebook点击上限。需要通过finish主动将show出来的facebook广告页关闭掉。
                    int facebookClickLimit = AdConfigManager.getInstance().getFacebookClickLimit();
                    // Same rule as above, checked separately with its own limit against the same
                    // clickCount.
                    if (facebookClickLimit > 0 && clickCount >= facebookClickLimit) {
                        Activity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
                        if (activity != null && j_2.f(activity, "com.facebook.ads") && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }

                @Override
                public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    h_2.k(c_2.c("[Topon] [插页] 关闭，adId："), adId, "third");
                    notifyClosed();
                }

                @Override
                public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    h_2.k(c_2.c("[Topon] [插页] show成功，adId："), adId, "third");
                    // Platform id 4 also reports a paid event built from the shown ad's info;
                    // other networks report only the show.
                    if (networkType > -1) {
                        notifyNetworkShown(networkType);
                        if (networkType == 4) {
                            AdPaid mAdPaid = AdUtils.createAdPaid(atAdInfo, 2);
                            notifyPaid(mAdPaid);
                        }
                    } else {
                        notifyShown();
                    }
                }

                @Override
                public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }

                @Override
                public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public final void onInterstitialAdVideoError(AdError adError) {
                    // Parsed as in the load failure path: a missing or non-numeric code leaves
                    // -100, and a null error leaves an empty message.
                    int showErrorCode = -100;
                    String errorMsg = "";
                    if (adError != null) {
                        errorMsg = adError.getDesc();
                        String showErrorCodeStr = adError.getCode();
                        try {
                            int code = Integer.parseInt(showErrorCodeStr);
                            showErrorCode = code;
                        } catch (Exception e) {
                        }
                    }
                    StringBuilder builder = c_2.c("[Topon] [插页] show失败，adId：");
                    i_2.c(builder, adId, " code：", showErrorCode, " message：");
                    h_2.k(builder, errorMsg, "third");
                    // Reported as a show failure with outer code -4002 even though it comes from
                    // the video error callback.
                    notifyShowFailed(-4002, showErrorCode, errorMsg);
                }
            });
        } else {
            // Reusing an existing object: if it holds no ready ad, its stale registration is
            // cleared before loading again.
            if (!interstitial.isAdReady()) {
                unregisterLoadedAd();
            }
        }
        // Runs for both the new and the reused object; results arrive only through the listeners
        // attached above.
        interstitial.load();
    }

    /**
     * Clears state and the registry entry but keeps the SDK object; release is the method that
     * drops it.
     */
    @Override
    public final void onDestroy() {
        this.resetState();
        this.unregisterLoadedAd();
    }

    /**
     * Removal is keyed by the current adId; nothing happens when no ToponPlatform is registered
     * under id 26.
     */
    public final void unregisterLoadedAd() {
        AdPlatform adPlatform = PlatformManager.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ((ToponPlatform) adPlatform).removeLoadedAdId(adId);
        }
    }

    /**
     * Finishes the top activity only if j_2.f accepts it for one of the four listed names and it
     * is not already finishing; returns true only in that case.
     */
    @Override
    public final boolean closeAdActivity() {
        Activity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
        if (activity != null && (j_2.f(activity, "com.google.android.gms.ads.AdActivity") || j_2.f(activity, "com.facebook.ads") ||
                j_2.f(activity, "com.mbridge.msdk") || j_2.f(activity, "sg.bigo.ads."))) {
            if (!activity.isFinishing()) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    /**
     * With no SDK object the ad counts as not ready.
     */
    @Override
    public final boolean isAdNotReady() {
        if (interstitial != null) {
            return !interstitial.isAdReady();
        }
        return true;
    }
}
