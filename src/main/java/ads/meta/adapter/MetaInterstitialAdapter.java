/*
 * Wraps the Meta SDK interstitial behind the BaseAd contract: loadAd or loadBidAd builds a fresh
 * InterstitialAd and attaches an InterstitialListener, whose callbacks forward load, failure,
 * click, impression and dismissal to the BaseAd notify methods. show needs a prior load to have
 * created the ad object, and destroy releases it and clears the field so a later show returns
 * false. A click counter shared by show and the listener closes the ad screen through
 * finishAdActivity once a configured maximum is reached.
 */
package ads.meta.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.j_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import bf.AdConfigManager;
import be.AdAdapterConfig;
import be.BaseAd;
import ud.ActivityTracker;
import zd.AdExtraInfo;
import ve.AppContextHolder;

/**
 * Meta插页广告
 */
public final class MetaInterstitialAdapter extends BaseAd {

    public InterstitialAd interstitialAd;

    // 外部传入进来的adid，用来唯一标识工程中使用的广告位
    public String adId = "";
    /**
     * Clicks since the last show; reset only in show and compared with the configured maximum in
     * onAdClicked.
     */
    public int clickCount = 0;

    public MetaInterstitialAdapter(AdAdapterConfig adAdapterConfig) {
        super(adAdapterConfig, 2);
    }

    @Override
    public final void loadBidAd(String adId, AdExtraInfo extraInfo) {
        // The bid variant passes extraInfo.bidPayload to the SDK, so extraInfo must be non-null;
        // each call replaces interstitialAd with a new object.
        this.adId = adId;
        AdLog.d("third", "[Meta] [插页] 开始加载，adId：" + adId);
        final Context context = AppContextHolder.getInstance().getContext();
        interstitialAd = new InterstitialAd(context, adId);
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withBid(extraInfo.bidPayload)
                .withAdListener(new InterstitialListener())
                .build();
        interstitialAd.loadAd(loadAdConfig);
    }

    @Override
    public final boolean show(@Nullable Activity activity) {
        AdLog.d("third", "[Meta] [插页] 开始调用show，adId：" + adId);
        if (interstitialAd == null) {
            return false;
        }

        // Resetting here makes the click limit apply per display; the activity argument is not
        // used, and true only means the SDK show call was made.
        clickCount = 0;
        AdLog.d("third", "[Meta] [插页] 开始show，adId：" + adId);
        interstitialAd.show();
        return true;
    }

    @Override
    public final void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public final boolean finishAdActivity() {
        // Finishes the top activity only when it passes the j_2.f check for "com.facebook.ads" and
        // is not already finishing; dismissAd is then reported directly, and false means nothing
        // was closed.
        Activity activity = ActivityTracker.Holder.INSTANCE.getTopActivity();
        if (activity != null && j_2.f(activity, "com.facebook.ads") && !activity.isFinishing()) {
            activity.finish();
            dismissAd();
            return true;
        }
        return false;
    }

    @Override
    public final void loadAd(String adId, Map<String, Object> data) {
        // Same as loadBidAd but without a bid payload, so the SDK loads for the placement id
        // alone.
        this.adId = adId;
        AdLog.d("third", "[Meta] [插页] 开始加载，adId：" + adId);
        final Context context = AppContextHolder.getInstance().getContext();
        interstitialAd = new InterstitialAd(context, adId);
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialListener())
                .build();
        interstitialAd.loadAd(loadAdConfig);
    }

    public final class InterstitialListener implements InterstitialAdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("third", "[Meta] [插页] 加载失败，adId：" + adId + " code：" + adError.getErrorCode() + " message：" + adError.getErrorMessage());
            // Every SDK error is reported under the fixed code -1001, with the SDK's own code and
            // message passed alongside.
            MetaInterstitialAdapter.this.notifyAdLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            AdLog.d("third", "[Meta] [插页] 加载成功，adId：" + adId);
            MetaInterstitialAdapter.this.notifyAdLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            AdLog.d("third", "[Meta] [插页] 点击：" + adId);
            MetaInterstitialAdapter.this.notifyAdClicked();
            MetaInterstitialAdapter.this.clickCount++;
            // The local holds the configured maximum and shadows the field; with a maximum of 3,
            // the third click since show reaches 3 and closes the ad, while a maximum of 0 or
            // below disables the limit.
            int clickCount = AdConfigManager.getInstance().getMaxClickCount();
            if (clickCount > 0 && MetaInterstitialAdapter.this.clickCount >= clickCount) {
                MetaInterstitialAdapter.this.finishAdActivity();
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            AdLog.d("third", "[Meta] [插页] show成功，adId：" + adId);
            MetaInterstitialAdapter.this.notifyAdShown();
            MetaInterstitialAdapter.this.reportAdImpression();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            AdLog.d("third", "[Meta] [插页] 关闭，adId：" + adId);
            MetaInterstitialAdapter.this.dismissAd();
        }
    }
}
