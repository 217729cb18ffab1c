/*
 * Carries a placement id and an AdConfig; the constructor sets only the id and leaves adConfig
 * null.
 */
package app.ads.loader;

import ue.AdConfig;

/**
 * 广告位请求
 */
public final class PlacementRequest {

    public String placementId;
    public AdConfig adConfig;

    public PlacementRequest(String placementId) {
        this.placementId = placementId;
    }
}
