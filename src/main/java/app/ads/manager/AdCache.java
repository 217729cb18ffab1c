/*
 * A single process-wide AdConfig holding CachedAd entries, created lazily through double-checked
 * locking on a volatile field.
 */
package app.ads.manager;

import app.ads.cache.AdConfig;
import app.ads.model.CachedAd;

public final class AdCache extends AdConfig<CachedAd> {

    public volatile static AdCache instance;

    public AdCache() {
    }

    public static AdCache getInstance() {
        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        return instance;
    }


}
