/*
 * Holds the process-wide BaseManager for AdConfig, created lazily with double-checked locking on a
 * volatile field; all other behaviour comes from BaseManager.
 */
package app.ads.loader;

import ke.BaseManager;
import ue.AdConfig;

public final class AdLoaderManager extends BaseManager<AdConfig> {

    public static volatile AdLoaderManager instance;

    public static AdLoaderManager getInstance() {
        if (instance == null) {
            synchronized (AdLoaderManager.class) {
                if (instance == null) {
                    instance = new AdLoaderManager();
                }
            }
        }
        return instance;
    }
}
