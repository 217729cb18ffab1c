/*
 * Shows the cached ad for one placement, either any cached ad or the one for a given platform, by
 * taking it from AdCache. It refuses with a background error when the ad belongs to platform 4 or
 * 6 and the app is not in the foreground. An ad that is shown is removed from the cache, and with
 * no cached ad the listener gets a no-ad error.
 */
package app.ads.manager;

import android.app.Activity;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import app.ads.lifecycle.ActivityTracker;
import app.ads.model.CachedAd;

public final class AdShowHelper {

    public String placementId;
    /**
     * Holds the ad fetched by the most recent show call, even when that ad was then refused.
     */
    public CachedAd loadedAd;

    public AdShowHelper(String placementId) {
        this.placementId = placementId;
    }

    public IRenderView show(Activity activity, String token, boolean useRevealedAd, OptAdShowListener showListener) {
        IRenderView renderView = null;
        loadedAd = AdCache.getInstance().getAd(placementId);

        // The background check is skipped when adInfo is null, so such an ad is shown whatever the
        // app state.
        if (loadedAd != null) {
            if (loadedAd.adInfo != null) {
                int platformId = loadedAd.adInfo.getPlatformId();

                // ads of platforms 4 and 6 are not shown while the app is in the background
                if (platformId == 4 || platformId == 6) {
                    if (!ActivityTracker.Holder.INSTANCE.isForeground) {
                        if (showListener != null) {
                            showListener.onAdShowFailed(null, new OptAdError(OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW.getCode(), 0, OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW.getMsg()));
                        }

                        return null;
                    }
                }
            }

            renderView = loadedAd.show(activity, token, showListener);
            // The ad is removed after show() regardless of the render view it returned, so it is
            // never offered twice.
            AdCache.getInstance().removeAd(loadedAd);

        } else {
            if (showListener != null) {
                showListener.onAdShowFailed(null, new OptAdError(OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.getCode(), 0, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.getMsg()));
            }
        }

        return renderView;
    }

    public IRenderView showForPlatform(Activity activity, String token, boolean useRevealedAd, int optPlatform, OptAdShowListener showListener) {
        IRenderView renderView = null;
        loadedAd = AdCache.getInstance().getAdForPlatform(placementId, optPlatform);

        if (loadedAd != null) {
            if (loadedAd.adInfo != null) {
                // The platform check uses the requested platform rather than the ad's own platform
                // id, but it still runs only when adInfo is present.
                int platformId = optPlatform;

                // ads of platforms 4 and 6 are not shown while the app is in the background
                if (platformId == 4 || platformId == 6) {
                    if (!ActivityTracker.Holder.INSTANCE.isForeground) {
                        if (showListener != null) {
                            showListener.onAdShowFailed(null, new OptAdError(OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW.getCode(), 0, OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW.getMsg()));
                        }

                        return null;
                    }
                }
            }
            renderView = loadedAd.show(activity, token, showListener);
            AdCache.getInstance().removeAd(loadedAd);
        } else {
            if (showListener != null) {
                showListener.onAdShowFailed(null, new OptAdError(OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.getCode(), 0, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.getMsg()));
            }
        }

        return renderView;
    }

}
