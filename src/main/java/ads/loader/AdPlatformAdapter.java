/*
 * Contract for a platform ad source: forced or normal loading with a listener, auto-load
 * switching, extras, status and validity queries, and teardown.
 */
package ads.loader;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

public interface AdPlatformAdapter {
    void destroy();

    OptAdLoadListener getLoadListener();

    int getStatus();

    boolean isLoadComplete();

    boolean isLoading();

    boolean isValid();

    void load(boolean force, OptAdLoadListener callback);

    void setAutoLoad(boolean autoLoad);

    void setExtra(String key, Object value);

    void setListener(AdLoadCallback listener);

    void startAutoLoad();

    void stopAutoLoad();
}
