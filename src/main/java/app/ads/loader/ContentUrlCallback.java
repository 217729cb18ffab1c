/*
 * Attaches content to a placement's loader once the placement rules are loaded, stored under the
 * extra key "arg_ad_content_url". It finds or creates the loader through the controller's cache in
 * the same way loadAd does, but it does not start a load.
 */
package app.ads.loader;

import bf.PlacementRuleManager;

import ads.loader.AdPlatformAdapter;

public final class ContentUrlCallback implements PlacementRuleManager.ConfigLoadCallback {

    public final String contentKey;
    public final String placementId;
    public final Object content;

    public final AdLoaderController controller;

    public ContentUrlCallback(AdLoaderController controller, String placementId, Object content) {
        this.controller = controller;
        this.placementId = placementId;
        this.contentKey = "arg_ad_content_url";
        this.content = content;
    }

    @Override
    public final void onConfigLoaded() {
        AdPlatformAdapter loader = controller.loaders.get(placementId);
        if (loader == null) {
            loader = controller.createLoader(placementId);
            if (loader == null) {
                // Without a usable rule the content is dropped silently, and no error reaches any
                // listener.
                return;
            }
            controller.loaders.put(placementId, loader);
        }
        loader.setExtra(contentKey, content);
    }

    /**
     * A failed config load leaves the content unattached.
     */
    @Override
    public final void onConfigFailed() {

    }
}
