/*
 * Interstitial-type loader built on AdBase with the same wiring as the banner and native loaders.
 * load stores the caller's flag in loading and keeps the listener before calling
 * setAutoLoad(false), and stopAutoLoad resets loading to false before calling startAutoLoad.
 * createAd wraps each ad in an AdConfig with the inherited adKey, and createStrategy returns the
 * AdLoaderManager singleton.
 */
package ads.loader2;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import ads.loader.AdBase;
import ads.loader.AdPlatformAdapter;

import app.ads.loader.AdLoaderManager;

import ads.adapter.AdAdapter;
import ads.adapter.AdConfig;
import ads.strategy.AdLoadStrategy;

public final class InterstitialLoader extends AdBase implements AdPlatformAdapter {

    public InterstitialLoader(String code2) {
        super(code2);
    }

    @Override
    public final boolean isLoadComplete() {
        return super.isLoadComplete();
    }

    @Override
    public final OptAdLoadListener getLoadListener() {
        return this.listener;
    }

    @Override
    public final AdAdapter createAd(Context context, String code2, String code1, OptAdInfoInner data) {
        return new AdConfig(context, code2, code1, data, this.adKey);
    }

    @Override
    public final void setExtra(String key, Object value) {
        super.setExtra(key, value);
    }

    @Override
    public final AdLoadStrategy createStrategy() {
        return AdLoaderManager.getInstance();
    }

    @Override
    public final void load(boolean autoLoad, OptAdLoadListener optAdLoadListener) {
        // Both values are stored before setAutoLoad so they are already set when it runs.
        this.loading = autoLoad;
        this.listener = optAdLoadListener;
        setAutoLoad(false);
    }


    @Override
    public final int getStatus() {
        // Fixed at TYPE_INTERSTITIAL.
        return TYPE_INTERSTITIAL;
    }

    @Override
    public final void stopAutoLoad() {
        this.loading = false;
        startAutoLoad();
    }
}
