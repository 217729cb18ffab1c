/*
 * Wraps a TopOn ATBannerView as a BaseViewAd. loadBanner builds a fresh view sized to the screen
 * width, attaches a source-status listener and a banner listener, then starts the load. The
 * listeners report bidding, load, show, click and close events back through the base class notify
 * methods. After a successful load the adId is registered with the ToponPlatform found under
 * platform id 26, and a later load of an id still registered fails; show, release and a load that
 * starts without a ready ad remove the id. show needs a view built by a prior loadBanner.
 */
package ads.topon;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ContextHolder;
import base.AdAdapterConfig;
import base.AdPlatform;
import base.BaseViewAd;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.g.bm_2;
import com.anythink.network.admob.AdmobATBannerAdapter;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

import model.AdExtraInfo;
import platform.PlatformManager;
import scheduler.TaskScheduler;
import thread.MainThreadExecutor;

public final class ToponBannerAd extends BaseViewAd {
    /**
     * Task scheduled when a bid from network id 4 fills; each such fill cancels and replaces it,
     * and onBannerLoaded cancels it for a network id 4 winner.
     */
    public RunnableScheduledFuture<?> timeoutFuture;
    /**
     * Created anew by each loadBanner and destroyed by releaseBannerView; null before the first
     * load and after the view is released.
     */
    public ATBannerView bannerView;
    /**
     * Id mapped by AdUtils.toNetworkId from the top ad's firm id; while it is -1, show and click
     * events go through the network-free notify methods.
     */
    public int networkFirmId = -1;
    /**
     * Placement id of the current load, also the key registered with and removed from the
     * platform.
     */
    public String adId = "";
    public int adHeight = 0;
    /**
     * Used as the bid price when the value read by reflection is not positive and this is
     * positive.
     */
    public double fallbackEcpm = 0.0;

    public ToponBannerAd(AdAdapterConfig config) {
        super(config, 1);
    }

    /**
     * Does nothing; loading for this format goes through loadBanner.
     */
    @Override
    public final void preload(String slotId, int unitType, AdExtraInfo extra, Map<String, Object> customParams) {
    }

    @Override
    public final boolean show(ViewGroup container) {
        // Cancels the pending load timeout and removes the id from the platform registry before
        // showing, so the same adId can be loaded again afterwards.
        cancelLoadTimeout();
        unregisterLoadedAd();
        AdLog.d("third", "[Topon] [Banner] 开始调用show，adId：" + adId);
        if (bannerView != null) {
            AdLog.d("third", "[Topon] [Banner] 开始show，adId：" + adId);
            // Showing is handed off to the main thread, so true only means the task was posted;
            // the actual display is reported later by onBannerShow.
            s4.e_2 task = new s4.e_2(this, container, 5);
            MainThreadExecutor.getInstance().post(task);
            return true;
        }
        // No view means loadBanner never ran or releaseBannerView cleared it.
        return false;
    }

    @Override
    public final void release() {
        // Same clean-up as the start of show, but the view itself is left alive.
        cancelLoadTimeout();
        unregisterLoadedAd();
    }

    @Override
    public final void releaseBannerView() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        // Set to null even when already null, so repeated calls just leave it null.
        bannerView = null;
    }

    public final void unregisterLoadedAd() {
        // Removes the id only when platform 26 is a ToponPlatform; otherwise nothing happens.
        AdPlatform adPlatform = PlatformManager.getInstance().getPlatform(26);
        if (adPlatform instanceof ToponPlatform) {
            ((ToponPlatform) adPlatform).removeLoadedAdId(adId);
        }
    }

    @Override
    public final void loadBanner(String slotId, int unitType, Map<String, Object> customParams) {
        // Stored first because the listeners and unregisterLoadedAd read adId.
        this.adId = slotId;
        Context context = ContextHolder.getInstance().getContext();
        AdLog.d("third", "[Topon] [Banner] 开始加载，adId：" + slotId);
        // Example: on a 1080 px wide screen a 1002 unit gets 1080 / 1.2 = 900 px of height, any
        // other type 1080 / 6.4 = 168.75, truncated to 168.
        float aspectRatio = unitType == 1002 ? 1.2f : 6.4f;
        int adWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.adHeight = (int) (adWidth / aspectRatio);
        // Destroys any previous view so only one ATBannerView per ad is alive; its old listeners
        // go with it.
        releaseBannerView();
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(slotId);
        // Width is fixed to the screen and height is -2 (WRAP_CONTENT), so the banner decides its
        // own height.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, -2));

        // Adaptive sizing extras are given the full screen width; the 0 values are passed through
        // as they stand.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("adaptive_type", 0);
        localExtra.put("adaptive_orientation", 0);
        localExtra.put("adaptive_width", adWidth);
        bannerView.setLocalExtra(localExtra);
        bannerView.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d("third", "[Topon] [Banner] Source开始竞价，adId：" + slotId + " atAdInfo:" + atAdInfo.getAdsourceId());
                }
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d("third", "[Topon] [Banner] Source竞价成功，adId：" + slotId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
                    // Only bids from network id 4 schedule the follow-up task, and the previous
                    // one is cancelled first so at most one is pending.
                    if (AdUtils.toNetworkId(atAdInfo.getNetworkFirmId()) == 4) {
                        if (timeoutFuture != null) {
                            TaskScheduler.cancel(timeoutFuture);
                        }
                        // The task is built with the listener, the filled ad info and 7, and runs
                        // 30 ms later unless onBannerLoaded cancels it first.
                        timeoutFuture = TaskScheduler.schedule(new androidx.room.g(this, atAdInfo, 7), 30L, TimeUnit.MILLISECONDS);
                    }
                }
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo != null) {
                    AdLog.d("third", "[Topon] [Banner] Source竞价失败，adId：" + slotId + " atAdInfo:" + atAdInfo.getAdsourceId() + " ecpm:" + atAdInfo.getEcpm());
                    if (AdUtils.toNetworkId(atAdInfo.getNetworkFirmId()) == 4) {
                        // A failed bid from network id 4 is reported to the base class; failures
                        // from other networks are only logged.
                        notifyBidFailed();
                    }
                }
            }

            // Per-source load and attempt events are ignored.
            @Override
            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {
            }
        });
        bannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerLoaded() {
                // Stays 0.0 unless the top ad maps to network id 4; whatever it ends as is passed
                // to setBiddingPrice below.
                double ecpm = 0.0;
                if (bannerView != null && bannerView.checkAdStatus() != null && bannerView.checkAdStatus().getATTopAdInfo() != null) {
                    ATAdInfo atTopAdInfo = bannerView.checkAdStatus().getATTopAdInfo();
                    if (atTopAdInfo != null) {
                        networkFirmId = AdUtils.toNetworkId(atTopAdInfo.getNetworkFirmId());
                        if (networkFirmId == 4) {
                            if (timeoutFuture != null) {
                                TaskScheduler.cancel(timeoutFuture);
                            }
                            // Read the AdMob bid price from the adapter's unit group info via reflection
                            try {
                                // Reads field a of the ad info and, when it holds an
                                // AdmobATBannerAdapter, field K of its unit group info as a
                                // double; a missing field or wrong type lands in the catch and
                                // leaves ecpm at 0.0.
                                Field field = atTopAdInfo.getClass().getDeclaredField("a");
                                field.setAccessible(true);
                                Object adAdapter = field.get(atTopAdInfo);
                                if (adAdapter instanceof AdmobATBannerAdapter) {
                                    bm_2 unitGroupInfo = ((AdmobATBannerAdapter) adAdapter).getUnitGroupInfo();
                                    if (unitGroupInfo != null) {
                                        Field field2 = unitGroupInfo.getClass().getDeclaredField("K");
                                        field2.setAccessible(true);
                                        ecpm = field2.getDouble(unitGroupInfo);
                                    }
                                }
                            } catch (Throwable t) {
                                AdLog.d("third", "[Topon] [***] 计算ecpm2异常：" + t.getMessage() + " ***");
                                t.printStackTrace();
                            }

                            // Fallback order: the reflected value if positive, then fallbackEcpm
                            // if positive, otherwise AdUtils.estimateEcpm with 2.5, 20.5 and the
                            // placement id.
                            if (ecpm > 0.0) {
                            } else if (fallbackEcpm > 0.0) {
                                ecpm = fallbackEcpm;
                            } else {
                                ecpm = AdUtils.estimateEcpm(2.5, 20.5, atTopAdInfo.getPlacementId());
                            }
                        }
                    }
                }

                // The bid price is set before the duplicate and custom-adapter checks, so it is
                // also set on the failure paths below.
                setBiddingPrice(ecpm);
                AdPlatform baseAdapter = PlatformManager.getInstance().getPlatform(26);
                if (baseAdapter instanceof ToponPlatform) {
                    // A load whose id is still registered fails with -2009 instead of reporting a
                    // second loaded ad.
                    if (((ToponPlatform) baseAdapter).hasLoadedAdId(slotId)) {
                        notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 26error : ad has loaded adId : " + slotId);
                        return;
                    }
                    if (bannerView != null && bannerView.checkAdStatus() != null && bannerView.checkAdStatus().getATTopAdInfo() != null) {
                        ATAdInfo atTopAdInfo2 = bannerView.checkAdStatus().getATTopAdInfo();
                        // Ads filled by custom adapters are turned into a failure with code 3
                        // instead of being reported as loaded.
                        if (atTopAdInfo2 != null && AdUtils.isCustomAdapter(atTopAdInfo2.getExtInfoMap())) {
                            cancelLoadTimeout();
                            AdLog.d("third", "[Topon] [Banner] 加载到自定义Adapter，强制失败，adId：" + slotId);
                            notifyLoadFailed(3, 0, "load failed custom");
                        } else {
                            AdPlatform toponPlatform = PlatformManager.getInstance().getPlatform(26);
                            if (toponPlatform instanceof ToponPlatform) {
                                ((ToponPlatform) toponPlatform).addLoadedAdId(adId);
                            }
                            if (atTopAdInfo2 != null) {
                                networkFirmId = AdUtils.toNetworkId(atTopAdInfo2.getNetworkFirmId());
                            }
                            if (atTopAdInfo2 != null) {
                                // Networks flagged by usesCalculatedEcpm get the price worked out
                                // above, which is 0.0 unless the mapped id is 4; the rest use the
                                // eCPM the SDK reports.
                                if (AdUtils.usesCalculatedEcpm(atTopAdInfo2.getNetworkFirmId())) {
                                    AdLog.d("third", "[Topon] [Banner] 计算ecpm2：" + ecpm);
                                    setEcpm(ecpm);
                                } else {
                                    setEcpm(atTopAdInfo2.getEcpm());
                                }
                            }
                            AdLog.d("third", "[Topon] [Banner] 加载成功，adId：" + slotId);
                            // -1 means no top ad info supplied an id, so the plain notifyLoaded is
                            // used.
                            if (networkFirmId > -1) {
                                notifyLoadedByNetwork(networkFirmId);
                            } else {
                                notifyLoaded();
                            }
                        }
                    } else {
                        // A loaded callback without top ad info is treated as a failure with
                        // -9999.
                        int code = -9999;
                        String message = "failedToReceiveAd";
                        AdLog.d("third", "[Topon] [Banner] 加载失败，adId：" + slotId + " code：" + code + " message：" + message);
                        notifyLoadFailed(code, 0, message);
                    }
                } else {
                    // Reached when platform 26 is not a ToponPlatform.
                    notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = 26error : adPlatform error adId : " + slotId);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // A failed load resets the bid price to 0.0.
                setBiddingPrice(0.0);
                int code = -100;
                String message = "failedToReceiveAd";
                if (adError != null) {
                    String errorCode = adError.getCode();
                    message = adError.getDesc();
                    try {
                        // A non-numeric SDK code leaves code at -100; the SDK code goes in the
                        // second argument while the first is always -1001.
                        code = Integer.parseInt(errorCode);
                    } catch (Exception ignored) {
                    }
                }
                AdLog.d("third", "[Topon] [Banner] 加载失败，adId：" + slotId + " code：" + code + " message：" + message);
                notifyLoadFailed(-1001, code, message);
            }

            @Override
            public void onBannerClicked(ATAdInfo atTopAdInfo) {
                AdLog.d("third", "[Topon] [Banner] 点击，adId：" + slotId);
                // Falls back to the plain click notify when no network id was recorded.
                if (networkFirmId > -1) {
                    notifyClickedByNetwork(networkFirmId);
                } else {
                    notifyClicked();
                }
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                AdLog.d("third", "[Topon] [Banner] show成功，adId：" + slotId);
                if (networkFirmId > -1) {
                    notifyShownByNetwork(networkFirmId);
                    if (networkFirmId == 4) {
                        // Paid events are sent only for network id 4, converted by
                        // AdUtils.toAdPaid with 1.
                        AdPaid adPaid = AdUtils.toAdPaid(atAdInfo, 1);
                        notifyPaid(adPaid);
                    }
                } else {
                    notifyShown();
                }
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                AdLog.d("third", "[Topon] [Banner] 关闭，adId：" + slotId);
                notifyClosed();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                // An auto refresh counts as a new show, so shown and paid are notified again
                // exactly as in onBannerShow.
                AdLog.d("third", "[Topon] [Banner] show成功，adId：" + slotId);
                if (networkFirmId > -1) {
                    notifyShownByNetwork(networkFirmId);
                    if (networkFirmId == 4) {
                        AdPaid adPaid = AdUtils.toAdPaid(atAdInfo, 1);
                        notifyPaid(adPaid);
                    }
                } else {
                    notifyShown();
                }
            }

            // Refresh failures, deeplink and download confirmations are ignored.
            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(boolean success, ATAdInfo atAdInfo, boolean isReturnedFromDeeplink) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // When no ad is already ready the id is removed from the registry before loading, so an
        // earlier registration does not make onBannerLoaded fail as a duplicate.
        if (bannerView.checkAdStatus() == null || !bannerView.checkAdStatus().isReady()) {
            unregisterLoadedAd();
        }
        // Starts the load; results arrive only through the listeners set above.
        bannerView.loadAd();
    }

    @Override
    public final boolean isNotReady() {
        // True when no view exists, the SDK gives no status, or the status reports no ready ad.
        return !(
                bannerView != null &&
                        bannerView.checkAdStatus() != null &&
                        bannerView.checkAdStatus().isReady()
        );
    }

}
