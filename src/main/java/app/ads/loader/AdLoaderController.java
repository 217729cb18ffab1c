/*
 * Keeps one ad loader per placement id and drives loading through it. loadAd waits for
 * PlacementRuleManager to load its config, then reuses the cached loader or builds one from the
 * placement's strategy mode, starts a load, and may start auto-loading. refreshLoaders later walks
 * the cache and rebuilds any loader whose status no longer matches the current strategy mode. Both
 * report ERROR_LOAD_NO_CONFIG to the listener when a placement has no usable rule.
 */
package app.ads.loader;

import android.content.Context;

import bf.AdConfigManager;
import bf.PlacementRuleManager;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import ads.loader.AdPlatformAdapter;

import ads.loader2.BannerLoader;
import ads.loader2.InterstitialLoader;
import ads.loader2.NativeLoader;

import java.util.HashMap;
import java.util.Map;

import ud.AppStateMonitor;

import ve.AppContextHolder;

/**
 * 广告控制器
 */
public final class AdLoaderController {
    /**
     * Cache keyed by placement id; loadAd and ContentUrlCallback add entries, and refreshLoaders
     * replaces them.
     */
    public HashMap<String, AdPlatformAdapter> loaders = new HashMap<>();

    public static volatile AdLoaderController instance;

    /**
     * Lazy singleton with double-checked locking; the volatile field ensures that threads which
     * skip the lock see a fully built instance.
     */
    public static AdLoaderController getInstance() {
        if (instance == null) {
            synchronized (AdLoaderController.class) {
                if (instance == null) {
                    instance = new AdLoaderController();
                }
            }
        }
        return instance;
    }

    public final void loadAd(final String placementId, final boolean autoLoad, final OptAdLoadListener listener) {
        Context context = AppContextHolder.getInstance().getContext();
        // All of the work happens in the callback, so nothing loads until the rule config is
        // available; a failed config ends in the same no-config error as a missing rule.
        PlacementRuleManager.getInstance().loadConfig(context, new PlacementRuleManager.ConfigLoadCallback() {
            @Override
            public void onConfigLoaded() {
                // A cached loader is reused as is, without rechecking the rule; swapping loaders
                // after a strategy change is left to refreshLoaders.
                AdPlatformAdapter loader = loaders.get(placementId);
                if (loader == null) {
                    loader = createLoader(placementId);
                    if (loader == null) {
                        if (listener != null) {
                            OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null,
                                    new OptAdError(error.getCode(), 0, error.getMsg()));
                        }
                        // Returning here gives the listener one failure and caches no loader for
                        // this id, so the next call tries createLoader again.
                        return;
                    }
                    loaders.put(placementId, loader);
                }

                loader.load(autoLoad, listener);

                // Auto-loading starts only when it is requested and the ad config is loaded, and
                // then only if background auto-load is allowed or the app is in the foreground;
                // with a null config it never starts.
                if (autoLoad && AdConfigManager.getInstance().config != null
                        && (!AdConfigManager.getInstance().config.isDisableAutoLoadInBackground()
                        || AppStateMonitor.Holder.instance.foreground)) {
                    loader.startAutoLoad();
                }
            }

            @Override
            public void onConfigFailed() {
                if (listener != null) {
                    OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null,
                            new OptAdError(error.getCode(), 0, error.getMsg()));
                }
            }
        });
    }

    /**
     * Maps the placement's strategy mode to a loader class. Returns null when the rule or its
     * setting is missing, and callers turn that into a no-config error.
     */
    public final AdPlatformAdapter createLoader(String placementId) {
        Context context = AppContextHolder.getInstance().getContext();
        AdPlacementData.AdPlacementRule rule = PlacementRuleManager.getInstance().getPlacementRule(context, placementId);
        if (rule == null || rule.getSetting() == null) {
            return null;
        }

        if (rule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
            return new NativeLoader(placementId);
        } else if (rule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL) {
            return new InterstitialLoader(placementId);
        } else if (rule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
            return new BannerLoader(placementId);
        } else {
            return new NativeLoader(placementId);
        }

    }

    public final void refreshLoaders() {
        Context context = AppContextHolder.getInstance().getContext();
        for (Map.Entry<String, AdPlatformAdapter> entry : loaders.entrySet()) {
            AdPlatformAdapter loader = entry.getValue();
            if (loader == null) {
                continue;
            }

            // The reload decision and the listener are read from the old loader before it is
            // replaced, so the new loader serves the same caller.
            boolean autoLoad = loader.isValid();
            String placementId = entry.getKey();
            OptAdLoadListener listener = loader.getLoadListener();

            AdPlacementData.AdPlacementRule rule = PlacementRuleManager.getInstance().getPlacementRule(context, placementId);
            if (rule == null || rule.getSetting() == null) {
                continue;
            }

            // A loader whose status equals the rule's strategy mode counts as current and is left
            // running.
            if(rule.getSetting().getStrategyMode() == loader.getStatus()) {
                continue;
            }

            // The old loader's auto-load is stopped first so it does not keep loading after it
            // leaves the cache.
            loader.stopAutoLoad();

            // If no new loader can be built, the stopped old loader stays in the map and the
            // listener gets the no-config failure.
            loader = createLoader(placementId);
            if (loader == null) {
                if (listener != null) {
                    OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_CONFIG;
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null,
                            new OptAdError(error.getCode(), 0, error.getMsg()));
                }
                continue;
            }
            // Putting a value under an existing key is not a structural change to a HashMap, so
            // the entrySet iteration is not invalidated.
            loaders.put(placementId, loader);

            // A replacement loads again only if the old loader was valid, and then always with
            // autoLoad true, under the same foreground and background rule as loadAd.
            if (autoLoad) {
                loader.load(true, listener);
                if (AdConfigManager.getInstance().config != null
                        && (!AdConfigManager.getInstance().config.isDisableAutoLoadInBackground()
                        || AppStateMonitor.Holder.instance.foreground)) {
                    loader.startAutoLoad();
                }
            }

        }

    }

}
