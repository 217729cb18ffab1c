/*
 * Wraps an ATSplashAd load and show cycle behind the BaseAd lifecycle. load builds the ad with a
 * listener whose callbacks set the bid price and eCPM, register the ad id with the ToponPlatform
 * found as platform 26, and pass load, show, click and close events on through the notify methods.
 * show attaches a container to the given activity and starts the display on TaskExecutor. The
 * adId, container, adSourceType and timeoutTask fields are shared by those callbacks, show and
 * release, so load has to run before show. An ad id stays in the platform's loaded-id set until
 * show or release removes it.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import base.AdAdapterConfig;
import base.AdPlatform;
import base.BaseAd;
import manager.AdConfigManager;
import manager.PlatformManager;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bm_2;
import com.anythink.network.admob.AdmobATSplashAdapter;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.applovin.impl.mediation.j_2;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

import env.AppContextHolder;
import executor.TaskExecutor;
import model.AdExtraInfo;
import util.ActivityMonitor;
import util.TaskScheduler;

public final class ToponSplashAd extends BaseAd {

    /**
     * Created by load and set to null by clearAd; readiness checks and show all go through it, so
     * null counts as not ready.
     */
    public ATSplashAd splashAd;

    /**
     * Placement id from the latest load, and the key that is added to and removed from
     * ToponPlatform's loaded-id set.
     */
    public String adId = "";
    /**
     * Holds either a FrameLayout that show adds or an existing view found by resource name;
     * clearAd and onAdDismiss hide it.
     */
    public ViewGroup container;

    /**
     * Source type from AdUtils.toSourceType for the top ad; while it is -1 the generic notify
     * methods are used instead of the per-source ones.
     */
    public int adSourceType = -1;

    /**
     * Job that onAdSourceBiddingFilled schedules for source type 4; the job clears this field
     * itself, and onAdLoaded cancels it when a type-4 ad loads.
     */
    public RunnableScheduledFuture<?> timeoutTask;

    /**
     * Clicks counted during the current display; show resets it and onAdClick compares it with the
     * configured click limit.
     */
    public int clickCount = 0;

    /**
     * Second step in the type-4 price chain in onAdLoaded; while it keeps its default of 0.0 it
     * fails the positive test, and AdUtils.estimatePrice supplies the price.
     */
    public double fallbackPrice = 0.0; // 如果找不到价格 则用 兜底价格

    public ToponSplashAd(AdAdapterConfig config) {
        super(config, 0);
    }

    @Override
    public final void release() {
        // Cancels any pending type-4 timeout job and frees adId in the platform's loaded set; the
        // ATSplashAd reference itself is only dropped by clearAd.
        cancelTimeout();
        removeLoadedAd();
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        // The timeout job and the loaded-id entry are cleared first, so the id can be loaded again
        // even when show then returns false.
        cancelTimeout();
        removeLoadedAd();

        AdLog.d("third", "[Topon] [开屏] 开始调用show，adId：" + adId);

        // Click counting restarts for each show attempt, so the click limit applies to a single
        // display.
        clickCount = 0;
        if (splashAd != null && splashAd.isAdReady()) {
            AdLog.d("third", "[Topon] [开屏] 开始show，adId：" + adId);

            Intent intent = activity.getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            // An intent extra may name a container view by its resource name; without one, show
            // creates its own container inside the first child of the content view.
            String containerId = intent.getStringExtra("mintegral_intent_key_splash_ad_container");
            if (TextUtils.isEmpty(containerId)) {
                View androidContent = activity.findViewById(android.R.id.content);
                if (androidContent != null) {
                    ViewGroup parent = (ViewGroup) androidContent;
                    // When the content view has no children nothing is shown, and the method falls
                    // through to return false.
                    if (parent.getChildCount() > 0) {
                        ViewGroup childView = (ViewGroup) parent.getChildAt(0);
                        if (childView != null) {
                            container = new FrameLayout(childView.getContext());
                            container.setVisibility(View.VISIBLE);
                            // The container matches the parent's width and wraps its content in
                            // height.
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            childView.addView(container, layoutParams);
                            // The show call is queued on TaskExecutor, so true only means the
                            // display was started, not that onAdShow has fired.
                            TaskExecutor.getInstance().execute(() -> {
                                splashAd.show(activity, container);
                            });
                            return true;
                        }
                    }
                }
            } else {
                // getIdentifier returns 0 for an unknown name, which skips this branch and leads
                // to false.
                int viewId = activity.getResources().getIdentifier(containerId, "id", activity.getPackageName());
                if (viewId > 0) {
                    container = (ViewGroup) activity.findViewById(viewId);
                    container.setVisibility(View.VISIBLE);
                    TaskExecutor.getInstance().execute(() -> {
                        splashAd.show(activity, container);
                    });
                    return true;
                }
            }
        }
        return false;
    }


    public final void removeLoadedAd() {
        // The id is removed only when platform 26 is a ToponPlatform; any other platform object is
        // ignored without a report.
        AdPlatform adPlatform = PlatformManager.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ToponPlatform toponAdapter = (ToponPlatform) adPlatform;
            toponAdapter.removeLoadedAdId(adId);
        }
    }


    @Override
    public final void clearAd() {
        // The container is hidden rather than removed, and with splashAd at null, isAdNotReady
        // returns true afterwards.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        splashAd = null;
    }

    @Override
    public final boolean closeAdActivity() {
        Activity activity = ActivityMonitor.Holder.INSTANCE.getTopActivity();
        // The top activity is finished only when j_2.f matches it against either of the two names;
        // true means this call started the finish, false means no match or a finish already under
        // way.
        if (activity != null && (j_2.f(activity, "com.google.android.gms.ads.AdActivity")
                || j_2.f(activity, "sg.bigo.ads."))) {
            if (activity.isFinishing()) {
                return false;
            }
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public final void onBidResult(String token, AdExtraInfo adExtraInfo) {

    }

    @Override
    public final boolean isAdNotReady() {
        // True both when no ad exists (never loaded, or cleared) and when the SDK reports the
        // existing ad as not ready.
        if (splashAd != null) {
            return !splashAd.isAdReady();
        }
        return true;
    }

    @Override
    public final void load(int i, String str, Map<String, Object> map) {

        // Each load overwrites adId, so a second load before show replaces the key that
        // addLoadedAdId and removeLoadedAd use.
        adId = str;

        AdLog.d("third", "[Topon] [开屏] 开始加载，adId：" + adId);

        // The ad is built with the context from AppContextHolder; an activity is supplied only at
        // show time.
        Context context = AppContextHolder.getInstance().getContext();
        splashAd = new ATSplashAd(context, str, new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeOut) {
                // Remains 0 for every source type except 4, so other sources pass a bid price of 0
                // to setBidPrice.
                double fs_ecpm = 0;
                if (splashAd != null && splashAd.checkAdStatus() != null
                        && splashAd.checkAdStatus().getATTopAdInfo() != null) {
                    ATAdInfo atTopAdInfo = splashAd.checkAdStatus().getATTopAdInfo();
                    if (atTopAdInfo != null) {
                        // Source type is worked out here to decide whether the price lookup is
                        // needed, and again after the platform checks below.
                        adSourceType = AdUtils.toSourceType(atTopAdInfo.getNetworkFirmId());
                        if (adSourceType == 4) { //谷歌源 需要单独获取ecpm
                            // A type-4 ad has loaded, so the bid-timeout job from
                            // onAdSourceBiddingFilled is cancelled before it can raise the bid
                            // price to 30.
                            if (timeoutTask != null) {
                                TaskScheduler.cancel(timeoutTask);
                            }
                            // the AdMob price is read from the adapter's unit group info by reflection
                            try {
                                Field adapterField = atTopAdInfo.getClass().getDeclaredField("a");
                                adapterField.setAccessible(true);
                                Object adapter = adapterField.get(atTopAdInfo);
                                if (adapter instanceof AdmobATSplashAdapter) {
                                    bm_2 unitGroupInfo = ((AdmobATSplashAdapter) adapter).getUnitGroupInfo();
                                    if (unitGroupInfo != null) {
                                        Field priceField = unitGroupInfo.getClass().getDeclaredField("K");
                                        priceField.setAccessible(true);
                                        fs_ecpm = priceField.getDouble(unitGroupInfo);
                                    }
                                }
                            } catch (Throwable e) {
                                // Any reflection failure, such as a missing field, leaves fs_ecpm
                                // at 0 and falls through to the fallbacks below.
                                e.printStackTrace();
                            }
                            // A reflected price such as 2.4 is kept; 0 or NaN fails the positive
                            // test, so fallbackPrice is tried, then AdUtils.estimatePrice with
                            // bounds 10.5 and 100.5 for the placement id.
                            if (!(fs_ecpm > 0)){
                                fs_ecpm = fallbackPrice;
                            }
                            if (!(fs_ecpm > 0)) {
                                fs_ecpm = AdUtils.estimatePrice(10.5, 100.5, atTopAdInfo.getPlacementId());
                            }
                        }
                    }
                }
                // The bid price is reported before the platform and duplicate checks, so it is set
                // even when the load is then reported as failed.
                setBidPrice(fs_ecpm);
                AdPlatform adPlatform = PlatformManager.getInstance().getPlatform(26);
                if (!(adPlatform instanceof ToponPlatform)) {
                    notifyLoadFailed(-2006, 0,
                            "load interstitial exception, platformId = 26error : adPlatform error adId : " + str);
                    return;
                }

                ToponPlatform toponAdapter = (ToponPlatform) adPlatform;
                // When the platform already holds this ad id, the load is reported as failed with
                // -2009 instead of registering the id twice.
                if (toponAdapter.hasLoadedAdId(str)) {
                    notifyLoadFailed(-2009, 0,
                            "load interstitial exception, platformId = 26error : ad has loaded adId : " + str);
                    return;
                }
                if (splashAd != null && splashAd.checkAdStatus() != null
                        && splashAd.checkAdStatus().getATTopAdInfo() != null) {
                    ATAdInfo atTopAdInfo = splashAd.checkAdStatus().getATTopAdInfo();
                    //此处进行过滤，拦截Ad类型的Adapter，强制失败
                    if (atTopAdInfo != null && AdUtils.isCustomAdapter(atTopAdInfo.getExtInfoMap())) {
                        // Cancelling here keeps the bid-timeout job from raising the price of an
                        // ad that is being reported as failed.
                        cancelTimeout();
                        AdLog.d("third", "[Topon] [开屏] 加载到自定义Adapter，强制失败，adId：" + str);
                        notifyLoadFailed(3, 0, "load failed custom");
                        return;
                    }

                    // The id is registered only after the custom-adapter check, so a forced
                    // failure leaves the id free to load again.
                    toponAdapter.addLoadedAdId(adId);
                    if (atTopAdInfo != null) {
                        adSourceType = AdUtils.toSourceType(atTopAdInfo.getNetworkFirmId());
                    }

                    if (atTopAdInfo != null) {
                        if (AdUtils.needsOwnEcpm(atTopAdInfo.getNetworkFirmId())) { //谷歌等不返回ecpm的 源使用自己请求返回的
                            setEcpm(fs_ecpm);
                        } else {
                            setEcpm(atTopAdInfo.getEcpm());
                        }
                    }

                    AdLog.d("third", "[Topon] [开屏] 加载成功，adId：" + str);
                    // With a known source type, success goes through notifySourceLoaded so the
                    // caller learns which source filled; -1 uses notifyLoaded.
                    if (adSourceType > -1) {
                        notifySourceLoaded(adSourceType);
                    } else {
                        notifyLoaded();
                    }
                } else {
                    // Reached when the SDK reports a load but no top ad info is available.
                    AdLog.d("third", "[Topon] [开屏] 加载失败，adId：" + str + " code：-9999 message：failedToReceiveAd");
                    notifyLoadFailed(-9999, 0, "failedToReceiveAd");
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Only the bid price is reset here; this callback reports no load failure.
                setBidPrice(0);
            }

            @Override
            public void onNoAdError(AdError adError) {
                setBidPrice(0);
                // The detail code stays -100 when adError is null or its code is not numeric, for
                // example "abc" fails parseInt; the message still takes the SDK description when
                // adError exists.
                int code = -100;
                String message = "failedToReceiveAd";
                if (adError != null) {
                    String errCode = adError.getCode();
                    message = adError.getDesc();
                    try {
                        code = Integer.parseInt(errCode);
                    } catch (Exception ignored) {
                    }
                }
                AdLog.d("third", "[Topon] [开屏] 加载失败，adId：" + str + " code：" + code + " message：" + message);
                // -1001 is the outer error code, and the SDK's own code is passed as the detail.
                notifyLoadFailed(-1001, code, message);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                AdLog.d("third", "[Topon] [开屏] show成功，adId：" + str);
                // A paid event built by AdUtils.toAdPaid with 5 is sent only for source type 4;
                // other known types report just the show.
                if (adSourceType > -1) {
                    notifySourceShown(adSourceType);
                    if (adSourceType == 4) {
                        AdPaid AdPaid = AdUtils.toAdPaid(atAdInfo, 5);
                        notifyPaid(AdPaid);
                    }
                } else {
                    notifyShown();
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                AdLog.d("third", "[Topon] [开屏] 点击，adId：" + str);
                if (adSourceType > -1) {
                    notifySourceClick(adSourceType);
                } else {
                    notifyClick();
                }
                // The click is counted after it is reported. With a limit of 2 the second click
                // closes a matching top activity that is not already finishing, and a limit of 0
                // or less turns this off.
                clickCount++;
                int clickNumLimit = AdConfigManager.getInstance().getClickLimit();
                if (clickNumLimit > 0 && clickCount >= clickNumLimit) {
                    Activity activity = ActivityMonitor.Holder.INSTANCE.getTopActivity();
                    if (activity != null && j_2.f(activity,
                            "com.google.android.gms.ads.AdActivity") && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                AdLog.d("third", "[Topon] [开屏] 关闭，adId：" + str);
                // Hiding rather than removing leaves the container in the view tree until
                // something else clears it.
                if (container != null)
                    container.setVisibility(View.GONE);

                notifyClose();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                    ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, 20000, "");

        // Per-source bidding events only log, except for source type 4, where a fill starts the
        // timeout job and a failure calls notifyBidFail.
        splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {

            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d("third",
                            "[Topon] [开屏] Source开始竞价，adId：" + str + " atAdInfo:" + atAdInfo.getAdsourceId());
                }
            }

            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d("third", "[Topon] [开屏] Source竞价成功，adId：" + str + " atAdInfo:" + atAdInfo.getAdsourceId()
                            + " ecpm:" + atAdInfo.getEcpm());

                    int type = AdUtils.toSourceType(atAdInfo.getNetworkFirmId());
                    if (type == 4) {
                        // Any earlier job is cancelled first, so at most one timeout job is
                        // pending at a time.
                        if (timeoutTask != null) {
                            TaskScheduler.cancel(timeoutTask);
                        }
                        // The job checks and clears timeoutTask itself, so it does nothing once
                        // the field is null; if the ad is ready when the job runs, the bid price
                        // is raised to 30.
                        timeoutTask = TaskScheduler.schedule(() -> {
                            if (timeoutTask != null) {
                                timeoutTask = null;
                            } else {
                                return;
                            }

                            if (splashAd != null && splashAd.isAdReady()) {
                                AdLog.d("third", "[Topon] [开屏] Source竞价超时，谷歌耗时过长，adId：" + adId
                                        + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
                                setBidPrice((float) 30);
                            }

                        }, 30L, TimeUnit.MILLISECONDS);
                    }
                }
            }

            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo != null) {
                    AdLog.d("third", "[Topon] [开屏] Source竞价失败，adId：" + str + " atAdInfo:" + atAdInfo.getAdsourceId()
                            + " ecpm:" + atAdInfo.getEcpm());

                    int type = AdUtils.toSourceType(atAdInfo.getNetworkFirmId());
                    if (type == 4) {
                        notifyBidFail();
                    }
                }
            }

            public void onAdSourceAttempt(ATAdInfo atAdInfo) {

            }

            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

            }

            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

            }
        });

        // When no ready ad is held for this placement, the id is freed in the platform set first,
        // so the duplicate check in onAdLoaded does not reject the new load.
        if (!splashAd.isAdReady()) {
            removeLoadedAd();
        }

        // Load results arrive only through the listener callbacks set above.
        splashAd.loadAd();

    }


}
