/*
 * Wraps the com.anythink native-ad SDK in the app's BaseAd lifecycle. load builds an ATNative with
 * a network listener and an ad-source status listener, then requests an ad; the callbacks report a
 * bid price, an eCPM and a loaded or failed state through the BaseAd notify methods. showAd takes
 * the NativeAd from ATNative, binds its material into the caller's AdContainer, wraps the
 * container in an ATNativeAdView and prepares it for impression and click tracking. The ad-unit id
 * is added to the shared ToponPlatform (platform id 26) on a successful load and removed on show,
 * on refresh or before a new request, so a unit that is already recorded fails its next load.
 * getAspectRatio may take the NativeAd early and sets nativeFetched, which changes how
 * isAdUnavailable answers.
 */
package ads.topon;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.h_2;
import androidx.constraintlayout.core.state.i_2;
import androidx.core.app.c_2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.applovin.exoplayer2.m.q_2;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import be.AdConfig;
import be.AdPlatform;
import be.BaseAd;
import bf.PlatformManager;
import ce.AdContainer;
import ud.TaskScheduler;
import ve.AppContextHolder;
import zd.AdExtraInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ToponNativeAd extends BaseAd {

    /**
     * SDK loader created by load and set to null by destroy, after which showAd, refreshAdState
     * and getAspectRatio find no ad.
     */
    public ATNative atNative;
    /**
     * Taken lazily from atNative, by getAspectRatio or showAd, and reused once it is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Ad-unit id from the latest load call; it is the key that load, showAd, refreshAdState and
     * clearLoadedAdId add to or remove from ToponPlatform's loaded set.
     */
    public String adId = "";
    /**
     * Task scheduled when a network-type-4 source wins bidding; it is replaced on the next such
     * win and cancelled when onNativeAdLoaded reaches its type-4 branch.
     */
    public RunnableScheduledFuture<?> timeoutFuture;

    /**
     * Network type of the top ad; -1 means none was resolved, which routes load, show and click
     * events to the plain notify calls instead of the ByNetwork variants.
     */
    public int networkType = -1;
    /**
     * eCPM estimate for network type 4; it stays 0 until estimated, and a positive value is reused
     * by later loads instead of being estimated again.
     */
    public double computedEcpm = 0;
    /**
     * Set by getAspectRatio when it takes the ad; from then on isAdUnavailable returns false, even
     * after destroy.
     */
    public boolean nativeFetched = false;
    
    public ToponNativeAd(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public final void load(String tpAdUnitId, Map<String, Object> extra) {
        // Stored before the listeners are built because the callbacks, showAd and clearLoadedAdId
        // all key on adId.
        adId = tpAdUnitId;
        AdLog.d("third", "[Topon] [原生] 开始加载，adId：" + tpAdUnitId);
        Context context = AppContextHolder.getInstance().getContext();
        atNative = new ATNative(context, tpAdUnitId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // First pass only prices the bid: bidPrice stays 0 unless the top ad resolves to
                // network type 4. notifyBidPrice runs before any other check, so a bid is reported
                // even when the load is failed below.
                ATAdInfo adInfo = null;
                double bidPrice = 0;
                if (atNative != null && atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
                    adInfo = atNative.checkAdStatus().getATTopAdInfo();
                    if (adInfo != null) {
                        networkType = AdUtils.getNetworkType(adInfo.getNetworkFirmId());

                        if (networkType == 4) {
                            if (timeoutFuture != null) {
                                TaskScheduler.cancel(timeoutFuture);
                            }
                            // The estimate runs only when no positive value exists. With
                            // computedEcpm 0 it is estimated from the 2.5 to 20.5 range and the
                            // placement id; if an earlier load left a positive value such as 7.0,
                            // that value is bid again.
                            if (!(computedEcpm > 0)) {
                                computedEcpm = AdUtils.estimateEcpm(2.5, 20.5, adInfo.getPlacementId());
                            }
                            bidPrice = computedEcpm;
                        }
                    }
                }
                notifyBidPrice(bidPrice);

                // A platform in slot 26 that is not a ToponPlatform fails the load with -2006. A
                // unit id already recorded as loaded fails with -2009, so two instances on one
                // unit id cannot both report loaded.
                AdPlatform baseAdPlatform = PlatformManager.getInstance().getPlatform(26);
                if (!(baseAdPlatform instanceof ToponPlatform)) {
                    notifyLoadFailed(-2006, 0, c_2.c("load interstitial exception, platformId = 26error : adPlatform error adId : ")
                            .append(tpAdUnitId).toString());
                    return;
                }

                ToponPlatform toponPlatform = (ToponPlatform) baseAdPlatform;
                if (toponPlatform.hasLoadedAdId(tpAdUnitId)) {
                    notifyLoadFailed(-2009, 0, c_2.c("load interstitial exception, platformId = 26error : ad has loaded adId : ")
                            .append(tpAdUnitId).toString());
                    return;
                }

                // Ad status is read again; with no top ad info the load fails with -9999.
                if (atNative != null && atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
                    adInfo = atNative.checkAdStatus().getATTopAdInfo();
                    // For a custom adapter the ad is marked used and its native ad is taken out of
                    // atNative and discarded, and the load is then reported failed with code 3.
                    if (adInfo != null && AdUtils.isCustomAdapter(adInfo.getExtInfoMap())) {
                        markAdUsed();
                        atNative.getNativeAd();
                        h_2.k(new StringBuilder().append("[Topon] [原生] 加载到自定义Adapter，强制失败，adId："), tpAdUnitId,
                                "third");
                        notifyLoadFailed(3, 0, "load failed custom");
                    } else {
                        // 加载成功
                        AdPlatform platform = PlatformManager.getInstance().getPlatform(26);
                        if (platform instanceof ToponPlatform) {
                            ((ToponPlatform) platform).addLoadedAdId(adId);
                        }
                        if (adInfo != null) {
                            networkType = AdUtils.getNetworkType(adInfo.getNetworkFirmId());
                        }

                        if (adInfo != null) {
                            // Estimated-eCPM networks report computedEcpm, which is still 0 unless
                            // the type-4 path set it; every other network reports the SDK's own
                            // eCPM.
                            if (AdUtils.isEstimatedEcpmNetwork(adInfo.getNetworkFirmId())) {
                                AdLog.d("third", c_2.c("[Topon] [原生] 计算ecpm2：").append(computedEcpm).toString());
                                setEcpm(computedEcpm);
                            } else {
                                setEcpm(adInfo.getEcpm());
                            }
                        }
                        h_2.k(c_2.c("[Topon] [原生] 加载成功，adId："), tpAdUnitId, "third");
                        // A resolved network type (0 or above) goes to notifyLoadedByNetwork; -1
                        // falls back to notifyLoaded.
                        if (networkType > -1) {
                            notifyLoadedByNetwork(networkType);
                        } else {
                            notifyLoaded();
                        }
                    }
                } else {
                    AdLog.d("third", c_2.c("[Topon] [原生] 加载失败，adId：").append(tpAdUnitId).append(" code：")
                            .append(-9999).append(" message：failedToReceiveAd").toString());
                    notifyLoadFailed(-9999, 0, "failedToReceiveAd");
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // A zero bid is reported before the failure. code stays -100 when adError is null
                // or its code is not an integer: a code of "4001" gives 4001, "abc" leaves -100.
                // The first notifyLoadFailed argument is fixed at -1001 and the SDK's code goes
                // second.
                notifyBidPrice(0);
                int code = -100;
                String errMsg = "failedToReceiveAd";
                if (adError != null) {
                    errMsg = adError.getDesc();
                    try {
                        code = Integer.parseInt(adError.getCode());
                    } catch (Exception ignore) {
                    }
                }
                StringBuilder builder = c_2.c("[Topon] [原生] 加载失败，adId：");
                i_2.c(builder, tpAdUnitId, " code：", code, " message：");
                h_2.k(builder, errMsg, "third");
                notifyLoadFailed(-1001, code, errMsg);
            }
        });

        // Of the six source callbacks, only the three bidding ones act.
        atNative.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d("third", c_2.c("[Topon] [原生] Source开始竞价，adId：").append(tpAdUnitId)
                            .append(" atAdInfo:").append(atAdInfo.getAdsourceId()).toString());

                }
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {
                if (atAdInfo != null) {
                    AdLog.d("third", c_2.c("[Topon] [原生] Source竞价成功，adId：").append(tpAdUnitId)
                            .append(" atAdInfo:").append(atAdInfo.getAdsourceId()).append(" ecpm:")
                            .append(atAdInfo.getEcpm()).toString());

                    int network = AdUtils.getNetworkType(atAdInfo.getNetworkFirmId());
                    if (network == 4) {
                        if (timeoutFuture != null) {
                            TaskScheduler.cancel(timeoutFuture);
                        }
                        // Any earlier pending task is cancelled before a new one is scheduled 30
                        // ms out with this listener, the winning ad info and 4, so at most one
                        // task is pending.
                        timeoutFuture = TaskScheduler.schedule(new q_2(this, atAdInfo, 4), 30L, TimeUnit.MILLISECONDS);
                    }
                }
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {
                if (atAdInfo != null) {
                    AdLog.d("third", c_2.c("[Topon] [原生] Source竞价失败，adId：").append(tpAdUnitId)
                            .append(" atAdInfo:").append(atAdInfo.getAdsourceId()).append(" ecpm:")
                            .append(atAdInfo.getEcpm()).toString());
                    int network = AdUtils.getNetworkType(atAdInfo.getNetworkFirmId());
                    // Only bidding failures from network type 4 reach notifyBiddingFailed; the
                    // rest are only logged.
                    if (network == 4) {
                        notifyBiddingFailed();
                    }
                }
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

            }
        });

        // With no ready ad cached, the unit id is removed from the platform's loaded set first, so
        // a leftover entry does not fail this request with -2009.
        if (atNative.checkAdStatus() == null || !atNative.checkAdStatus().isReady()) {
            clearLoadedAdId();
        }
        // The request goes out last, after both listeners are attached.
        atNative.makeAdRequest();
    }

    @Override
    public final boolean showAd(AdContainer container) {
        // The unit id is cleared before any check, so even a failed show frees it for another
        // load.
        markAdUsed();
        clearLoadedAdId();
        h_2.k(new StringBuilder().append("[Topon] [原生] 开始调用show，adId："), adId, "third");
        if (atNative != null) {
            // Reuses the ad if getAspectRatio already took it.
            if (nativeAd == null) {
                nativeAd = atNative.getNativeAd();
            }
            if (nativeAd == null) {
                AdLog.d("third", "[Topon] [原生] 展示失败33 nativeAd 为空");
            }
            if (atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
                ATAdInfo adInfo;
                adInfo = atNative.checkAdStatus().getATTopAdInfo();
                // For a custom adapter, atNative's native ad is taken and discarded; the ad bound
                // below is still the one held in nativeAd.
                if (adInfo != null && AdUtils.isCustomAdapter(adInfo.getExtInfoMap())) {
                    atNative.getNativeAd();
                }
            }
        }

        if (nativeAd != null) {
            h_2.k(c_2.c("[Topon] [原生] 开始show，adId："), adId, "third");
            // Impressions report shown (by network when the type is known); type 4 also reports a
            // paid event built from the impression's ad info and 3.
            nativeAd.setNativeEventListener(new ATNativeEventExListener() {
                @Override
                public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {

                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

                }

                @Override
                public void onAdImpressed(ATNativeAdView entity, ATAdInfo adInfo) {
                    h_2.k(c_2.c("[Topon] [原生] show成功，adId："), adId, "third");
                    if (networkType > -1) {
                        notifyShownByNetwork(networkType);
                        if (networkType == 4) {
                            notifyAdPaid(AdUtils.createAdPaid(adInfo, 3));
                        }
                    } else {
                        notifyShown();
                    }
                }

                @Override
                public void onAdClicked(ATNativeAdView entity, ATAdInfo adInfo) {
                    h_2.k(c_2.c("[Topon] [原生] 点击，adId："), adId, "third");
                    if (networkType > -1) {
                        notifyClickedByNetwork(networkType);
                    } else {
                        notifyClicked();
                    }
                }
            });

            // The dislike or close button only forwards notifyClosed.
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    notifyClosed();
                }
            });

            // Only self-rendered (non-express) ads with material are bound here; express ads or
            // ads without material log and return false.
            if (nativeAd != null && !nativeAd.isNativeExpress() && nativeAd.getAdMaterial() != null) {
                try {
                    Context context = AppContextHolder.getInstance().getContext();
                    // The ad view uses the container's context and goes in at index 0 of the
                    // container's parent when that parent is a ViewGroup.
                    ATNativeAdView atNativeAdView = new ATNativeAdView(container.getContext())
                    ;
                    if (container.getParent() instanceof ViewGroup) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.END_OF);
                        ((ViewGroup) container.getParent()).addView(atNativeAdView, 0, params);
                    }

                    // info records each asset view by its role, while views gathers every
                    // clickable view for setClickViewList.
                    ATNativePrepareInfo info = new ATNativePrepareInfo();
                    IATThirdPartyMaterial atThirdPartyMaterial = nativeAd.getAdMaterial();
                    ArrayList<View> views = new ArrayList<>();

                    // title
                    String adTitle = atThirdPartyMaterial.getTitle();
                    // Text assets are shown and registered only when non-empty; empty ones are set
                    // GONE and take no space.
                    if (!TextUtils.isEmpty(adTitle)) {
                        container.setTitle(adTitle);
                        info.setTitleView(container.getTitleView());
                        views.add(container.getTitleView());
                        container.getTitleView().setVisibility(View.VISIBLE);
                    } else {
                        container.getTitleView().setVisibility(View.GONE);
                    }

                    // desc
                    String adDesc = atThirdPartyMaterial.getDescriptionText();
                    if (!TextUtils.isEmpty(adDesc)) {
                        container.setDesc(adDesc);
                        info.setDescView(container.getDescView());
                        views.add(container.getDescView());
                        container.getDescView().setVisibility(View.VISIBLE);
                    } else {
                        container.getDescView().setVisibility(View.GONE);
                    }

                    // icon
                    View adIconView = atThirdPartyMaterial.getAdIconView();
                    String adIconImageUrl = atThirdPartyMaterial.getIconImageUrl();
                    // Clearing the icon slot first keeps repeated shows from stacking icons. The
                    // SDK's icon view wins over the URL; with neither, INVISIBLE keeps the slot's
                    // space.
                    container.getAdIconView().removeAllViews();
                    ATNativeImageView iconView = new ATNativeImageView(container.getContext());
                    if (adIconView != null) {
                        container.getAdIconView().addView(adIconView);
                        info.setIconView(adIconView);
                        views.add(adIconView);
                        container.getAdIconView().setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(adIconImageUrl)) {
                        container.getAdIconView().addView(iconView);
                        iconView.setImage(adIconImageUrl);
                        info.setIconView(iconView);
                        views.add(iconView);
                        container.getAdIconView().setVisibility(View.VISIBLE);
                    } else {
                        container.getAdIconView().setVisibility(View.INVISIBLE);
                    }

                    // cta
                    String ctaText = atThirdPartyMaterial.getCallToActionText();
                    if (!TextUtils.isEmpty(ctaText)) {
                        container.setcallToActionViewText(ctaText);
                        info.setCtaView(container.getCallToActionView());
                        views.add(container.getCallToActionView());
                        container.getCallToActionView().setVisibility(View.VISIBLE);
                    } else {
                        container.getCallToActionView().setVisibility(View.GONE);
                    }

                    // Media View
                    FrameLayout mainImageLayout = new FrameLayout(container.getContext());
                    View mainView = atThirdPartyMaterial.getAdMediaView(mainImageLayout);
                    FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    mainImageLayout.removeAllViews();
                    if (mainView != null) {
                        if (mainView.getParent() != null) {
                            ((ViewGroup) mainView.getParent()).removeView(mainView);
                        }
                        mainParams.gravity = Gravity.CENTER;
                        mainView.setLayoutParams(mainParams);
                        mainImageLayout.addView(mainView, mainParams);
                        views.add(mainView);
                        mainImageLayout.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(atThirdPartyMaterial.getMainImageUrl())) {
                        ATNativeImageView mImageView = new ATNativeImageView(context);
                        mImageView.setImage(atThirdPartyMaterial.getMainImageUrl());
                        mImageView.setLayoutParams(mainParams);
                        mainImageLayout.addView(mImageView, mainParams);
                        info.setMainImageView(mImageView);
                        views.add(mImageView);
                        mainImageLayout.setVisibility(View.VISIBLE);
                    } else {
                        mainImageLayout.removeAllViews();
                        mainImageLayout.setVisibility(View.GONE);
                    }
                    // The wrapper is added to the container's media view even when it is GONE.
                    container.getMediaView().addView(mainImageLayout);

                    // AdLogo
                    ATNativeImageView adLogoView = new ATNativeImageView(container.getContext());
                    String adChoiceIconUrl = atThirdPartyMaterial.getAdChoiceIconUrl();
                    Bitmap adLogo = atThirdPartyMaterial.getAdLogo();
                    if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                        adLogoView.setImage(adChoiceIconUrl);
                        info.setAdLogoView(adLogoView);
                        adLogoView.setVisibility(View.VISIBLE);
                    } else if (adLogo != null) {
                        adLogoView.setImageBitmap(adLogo);
                        adLogoView.setVisibility(View.VISIBLE);
                    } else {
                        adLogoView.setImageBitmap(null);
                        adLogoView.setVisibility(View.GONE);
                    }
                    if (container.getAdChoicesView() != null) {
                        container.getAdChoicesView().addView(adLogoView);
                    }

                    info.setClickViewList(views);

                    // The container moves from its parent into the ad view, then renderAdContainer
                    // runs before prepare. true is returned only here; with no ViewGroup parent
                    // nothing is attached and the method returns false.
                    if (container.getParent() instanceof ViewGroup) {
                        ((ViewGroup) container.getParent()).removeView(container);
                        atNativeAdView.addView(container);
                        nativeAd.renderAdContainer(atNativeAdView, container);
                        nativeAd.prepare(atNativeAdView, info);
                        return true;
                    }

                } catch (Throwable msg) {
                    // Any Throwable during binding is logged and showAd returns false.
                    AdLog.d("third", c_2.c("[Topon] [原生] 展示失败1").append(msg.getMessage()).toString());
                }
                AdLog.d("third", "[Topon] [原生] 展示失败2");
            } else {
                AdLog.d("third", "[Topon] [原生] 展示失败0");
            }
            return false;

        } else {
            AdLog.d("third", "[Topon] [原生] 展示失败3 nativeAd 为空");
            return false;
        }
    }

    @Override
    public final void attachOptions(String extInfo, AdExtraInfo adExtraInfo) {

    }
    
    /**
     * Destroys the fetched native ad and drops the references. isAdUnavailable then returns true unless getAspectRatio has
     * already fetched the ad.
     */
    @Override
    public final void destroy() {
        AdLog.d("third", "[Topon] [原生] 调用destroy");
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        atNative = null;
    }

    @Override
    public final boolean isAdUnavailable() {
        // After getAspectRatio has taken the ad, availability no longer depends on the SDK status.
        if (nativeFetched) {
            return false;
        }

        // Otherwise the ad counts as available only while atNative exists and reports a ready ad;
        // after destroy, or before load, it is unavailable.
        if (atNative != null) {
            return atNative.checkAdStatus() == null || !atNative.checkAdStatus().isReady();
        }
        return true;
    }

    @Override
    public final void refreshAdState() {
        // Marks the ad used, takes and discards a custom-adapter ad, and frees the unit id, as
        // showAd does before binding.
        markAdUsed();
        if (atNative != null && atNative.checkAdStatus() != null && atNative.checkAdStatus().getATTopAdInfo() != null) {
            ATAdInfo adInfo = atNative.checkAdStatus().getATTopAdInfo();
            if (adInfo != null && AdUtils.isCustomAdapter(adInfo.getExtInfoMap())) {
                atNative.getNativeAd();
            }
        }
        clearLoadedAdId();
    }

    @Override
    public final double getAspectRatio() {
        // Returns 0 for an unavailable ad. The first call takes the ad and sets nativeFetched
        // before the fetch, so the flag is set even if getNativeAd returns null.
        if (isAdUnavailable()) {
            return 0D;
        }

        if (atNative != null) {
            if (nativeAd == null) {
                nativeFetched = true;
                nativeAd = atNative.getNativeAd();
            }
            if (nativeAd != null && nativeAd.getAdMaterial() != null) {
                float videeWidth = nativeAd.getAdMaterial().getVideoWidth();
                float videoHeight = nativeAd.getAdMaterial().getVideoHeight();
                float imageWidth = nativeAd.getAdMaterial().getMainImageWidth();
                float imageHeight = nativeAd.getAdMaterial().getMainImageHeight();

                // Video size wins over image size: a 1280x720 video gives about 1.78; with no
                // video size, a 600x300 image gives 2.0; with neither, 0.
                if (videeWidth > 0 && videoHeight > 0) { // 获取视频的宽高比
                    return videeWidth / videoHeight;
                } else if (imageWidth > 0 && imageHeight > 0) { // 获取图片的宽高比
                    return imageWidth / imageHeight;
                } else {
                    return 0D;
                }
            }
        }
        return 0D;
    }

    public final void clearLoadedAdId() {
        // Removes this unit id from the platform's loaded set; if slot 26 is not a ToponPlatform,
        // nothing happens.
        AdPlatform baseAdPlatform = PlatformManager.getInstance().getPlatform(26);
        if (baseAdPlatform instanceof ToponPlatform) {
            ToponPlatform toponPlatform = (ToponPlatform) baseAdPlatform;
            toponPlatform.removeLoadedAdId(adId);
        }
    }
}
