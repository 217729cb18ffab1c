/*
 * Callbacks reporting an ad load as loaded, eCPM ready, or failed.
 */
package ads.loader;

public interface AdLoadCallback {
    void onAdLoaded();

    void onEcpmReady(double ecpm);

    void onLoadFailed();
}
