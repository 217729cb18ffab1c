package app.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ads.base.model.ShowType;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

/**
 * One placement's ad as the caches hold it: asked of the ad SDK, loaded or not with its eCPM, loaded
 * again after a show or a miss unless its auto load was stopped, and shown once.
 */
public class AdSlot implements OptAdLoadListener {
    public final String placementId;
    public final ShowType showType;
    private Context context;
    private boolean loading;
    private boolean loaded;
    private boolean autoLoad = true;
    private double ecpm;

    public AdSlot(String placementId, ShowType showType) {
        this.placementId = placementId;
        this.showType = showType;
    }

    /** Asks the SDK for an ad unless one is loaded or loading. */
    public void load(Context context) {
        this.context = context.getApplicationContext();
        if (loading || loaded) return;
        loading = true;
        OptAdSdk.loadAd(this.context, placementId, showType, this);
    }

    @Override
    public void onAdLoadEnd(boolean loaded, double ecpm, OptAdError error) {
        loading = false;
        this.loaded = loaded;
        this.ecpm = loaded ? ecpm : 0.0;
    }

    /** Loads again after a miss, if auto load is on. */
    public void reload() {
        if (autoLoad && context != null) load(context);
    }

    public boolean isLoadComplete() {
        return loaded;
    }

    public boolean isReady() {
        return loaded;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void stopAutoLoad() {
        autoLoad = false;
    }

    /** Shows the loaded ad in [container] (null for a full-screen one); a slot with no ad fails at once. */
    public void show(Activity activity, ViewGroup container, OptAdShowListener listener) {
        if (!loaded) {
            listener.onAdShowFailed(new OptAdError(OptAdError.NO_AD, 0, placementId));
            reload();
            return;
        }
        loaded = false;
        OptAdSdk.showAd(activity, container, placementId, listener);
        reload();
    }
}
