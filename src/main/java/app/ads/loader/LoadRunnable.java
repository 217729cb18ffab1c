package app.ads.loader;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/**
 * Wraps an ad load as a Runnable: run passes the request's placement id, the autoLoad flag and the
 * listener to loadAd on the AdLoaderController singleton.
 */
public final class LoadRunnable implements Runnable {
    public final boolean autoLoad;
    public final OptAdLoadListener listener;
    public final PlacementRequest request;

    public LoadRunnable(PlacementRequest request, boolean autoLoad, OptAdLoadListener listener) {
        this.request = request;
        this.autoLoad = autoLoad;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only placementId is read from the request.
        AdLoaderController.getInstance().loadAd(request.placementId, autoLoad, listener);
    }
}
