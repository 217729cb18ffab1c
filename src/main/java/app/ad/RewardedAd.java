/*
 * Adapts an ad unit built on AdInstance to the AdPlatformAdapter interface. For each request it
 * creates an AdAdapterImpl tied to the inherited adapterCallback and obtains its config from
 * ConfigFactory.getInstance(). The load listener and auto-load flag are kept in fields inherited
 * from AdInstance, while the extra and completion methods just call the superclass.
 */
package app.ad;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import ads.loader.AdInstance;
import ads.loader.AdPlatformAdapter;

import ads.config.AdConfig;

import ads.provider.ConfigFactory;

import ads.adapter.AdAdapter;
import ads.adapter.AdAdapterImpl;

public final class RewardedAd extends AdInstance implements AdPlatformAdapter {

    public RewardedAd(String str) {
        super(str);
    }

    @Override
    public final AdAdapter createAdapter(Context context, String str, String str2, OptAdInfoInner optAdInfoInner) {
        // A new adapter is created per call, each one given the adapterCallback that the inherited
        // field holds at that time.
        return new AdAdapterImpl(context, str, str2, optAdInfoInner, adapterCallback);
    }

    @Override
    public final AdConfig createConfig() {
        return ConfigFactory.getInstance();
    }

    @Override
    public final OptAdLoadListener getLoadListener() {
        return loadListener;
    }

    @Override
    public final int getStatus() {
        // Uses AdInstance's static STATUS, one value shared across every instance.
        return AdInstance.STATUS;
    }

    @Override
    public final void load(boolean autoLoad, OptAdLoadListener optAdLoadListener) {
        this.autoLoadEnabled = autoLoad;
        // getLoadListener later returns exactly this listener, and a following load call replaces
        // it.
        this.loadListener = optAdLoadListener;
        setAutoLoad(false);
    }

    @Override
    public final void setExtra(String key, Object value) {
        super.setExtra(key, value);
    }

    @Override
    public final boolean isLoadComplete() {
        return super.isLoadComplete();
    }

    @Override
    public final void stopAutoLoad() {
        this.autoLoadEnabled = false;
        startAutoLoad();
    }
}
