/*
 * Exposes the Topon ad classes through the AdProvider factory methods, building a splash, banner,
 * interstitial, rewarded or native ad object from the config it is given. Initialization and reset
 * do nothing. The bidding token and notice URL hooks return null, as do the rewarded-interstitial
 * factory and the extension class, so callers must handle null from these.
 */
package ads.topon;

import android.app.Application;

import base.AdAdapterConfig;
import base.AdConfig;
import base.BaseAd;
import model.BidInfo;
import provider.AdProvider;
import provider.AdProviderExtension;

public final class ToponAdProvider extends AdProvider {
    @Override
    public final void init(Application application) {

    }

    @Override
    public final void reset() {

    }

    @Override
    public final String getBidToken(String str) {
        return null;
    }

    @Override
    public final String getLossNoticeUrl(String str, double price) {
        return null;
    }

    @Override
    public final String getBidLossUrl(String str, double price, BidInfo info) {
        return null;
    }

    @Override
    public final String getWinNoticeUrl(String str, double price) {
        return null;
    }

    /**
     * Each call builds a new splash ad object from the adapter config; no instance is cached or
     * shared between calls.
     */
    @Override
    public final BaseAd createSplashAd(AdAdapterConfig adAdapterConfig) {
        return new ToponSplashAd(adAdapterConfig);
    }

    @Override
    public final BaseAd createBannerAd(AdAdapterConfig adAdapterConfig) {
        return new ToponBannerAd(adAdapterConfig);
    }

    @Override
    public final BaseAd createInterstitialAd(AdAdapterConfig adAdapterConfig) {
        return new ToponInterstitialAdapter(adAdapterConfig);
    }

    @Override
    public final BaseAd createRewardedAd(AdAdapterConfig adAdapterConfig) {
        return new ToponRewardedAd(adAdapterConfig);
    }

    @Override
    public final BaseAd createRewardedInterstitialAd(AdAdapterConfig adAdapterConfig) {
        return null;
    }

    /**
     * Native ads are built from the plain AdConfig, while every other factory method here receives
     * an AdAdapterConfig.
     */
    @Override
    public final BaseAd createNativeAd(AdConfig config) {
        return new ToponNativeAd(config);
    }

    @Override
    public final Class<? extends AdProviderExtension> getExtensionClass() {
        return null;
    }
}
