/*
 * Native-ad loader on AdInstance. load saves the caller's flag in loadQueued and keeps the
 * listener, then calls setAutoLoad(false), and stopAutoLoad clears loadQueued before calling
 * startAutoLoad. Each ad made through createAd becomes an AdConfig holding the inherited adKey,
 * and createStrategy returns the AdLoaderManager singleton.
 */
package ads.loader2;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import ads.loader.AdInstance;
import ads.loader.AdPlatformAdapter;

import app.ads.loader.AdLoaderManager;

import ads.adapter.AdAdapter;
import ads.adapter.AdConfig;
import ads.strategy.AdLoadStrategy;

public final class NativeLoader extends AdInstance implements AdPlatformAdapter {

    @Override
    public final void load(boolean autoLoad, OptAdLoadListener listener) {
        this.loadQueued = autoLoad;
        this.listener = listener;
        setAutoLoad(false);
    }

    @Override
    public final void setExtra(String key, Object value) {
        super.setExtra(key, value);
    }

    @Override
    public final void stopAutoLoad() {
        this.loadQueued = false;
        startAutoLoad();
    }

    public NativeLoader(String code2) {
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
        // Passes the caller's two code strings and data through unchanged, with this loader's
        // adKey added as the last argument.
        return new AdConfig(context, code2, code1, data, this.adKey);
    }

    @Override
    public final int getStatus() {
        return TYPE_NATIVE;
    }

    @Override
    public final AdLoadStrategy createStrategy() {
        return AdLoaderManager.getInstance();
    }

}
