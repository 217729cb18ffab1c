/*
 * A Runnable that, when run, logs and asks the shared AdManager to load the helper's placement
 * with the stored auto-load flag and listener.
 */
package app.ads.manager;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

public final class BackgroundLoadTask implements Runnable {
    public final AdShowHelper helper;
    public final boolean autoLoad;
    public final OptAdLoadListener listener;

    public BackgroundLoadTask(AdShowHelper helper, boolean autoLoad, OptAdLoadListener listener) {
        this.helper = helper;
        this.autoLoad = autoLoad;
        this.listener = listener;
    }

    @Override
    public void run() {
        AdLog.d("framework", "后台整点加载控制，结束");
        // Only the helper's placement id is used, and the load still waits for placement config
        // inside AdManager.
        AdManager.getInstance().loadAd(helper.placementId, autoLoad, listener);
    }
}
