/*
 * Keeps one strategy controller per placement id and chooses its type from the placement rule's
 * strategy mode. loadAd waits for placement config, then reuses or creates and caches a
 * controller, loads through it and may start auto-loading. refreshStrategies later swaps in a new
 * controller for any placement whose configured mode no longer matches the running one.
 */
package app.ads.manager;

import android.content.Context;

import app.ads.config.AdConfigManager;
import app.ads.config.PlacementRuleManager;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import ads.loader.AdPlatformAdapter;
import app.ads.context.AppContextHolder;
import app.ads.lifecycle.ActivityTracker;
import app.ads.strategy.MixAdController;
import app.ads.strategy.MixLiteAdController;
import app.ads.strategy.WaterfallAdController;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdManager {
    public volatile static AdManager instance;
    /**
     * Maps placement id to AdPlatformAdapter. It is a plain HashMap, so reads and writes are not
     * synchronized between threads.
     */
    public HashMap adsByPlacement;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public AdManager() {
        adsByPlacement = new HashMap();
    }

    /**
     * Returns null when the placement has no rule or no setting. Any strategy mode other than
     * waterfall or mix-lite, including unknown values, yields a mix controller.
     */
    public AdPlatformAdapter createController(String placementId) {
        Context context = AppContextHolder.getInstance().getContext();

        AdPlacementData.AdPlacementRule rule = PlacementRuleManager.getInstance().getPlacementRule(context, placementId);
        if (rule != null && rule.getSetting() != null) {
            AdPlatformAdapter adsController;
            if (rule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX) {
                adsController = new MixAdController(placementId);
            } else if (rule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_WATERFALL) {
                adsController = new WaterfallAdController(placementId);
            } else if (rule.getSetting().getStrategyMode() == ControllerData.STRATEGY_MODE_MIX_LITE) {
                adsController = new MixLiteAdController(placementId);
            } else {
                adsController = new MixAdController(placementId);
            }
            return adsController;

        } else {
            return null;
        }
    }

    public void loadAd(final String placementId, final boolean autoLoad, final OptAdLoadListener listener) {

        final Context context = AppContextHolder.getInstance().getContext();

        // All work happens in the config callback, so nothing is loaded or cached until placement
        // config has loaded.
        PlacementRuleManager.getInstance().loadConfig(context, new PlacementRuleManager.ConfigLoadCallback() {
            @Override
            public void onConfigLoaded() {
                AdPlatformAdapter adsController = (AdPlatformAdapter) adsByPlacement.get(placementId);
                if (adsController == null) {
                    adsController = createController(placementId);
                    // A missing rule reports the same no-config error as a config failure, and
                    // nothing is stored in the map, so the next call tries to create a controller
                    // again.
                    if (adsController == null) {
                        if (listener != null) {
                            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getCode(), 0, OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getMsg()));
                        }
                        return;
                    }
                    adsByPlacement.put(placementId, adsController);
                }

                adsController.load(autoLoad, listener);

                // Auto-loading starts only when global config exists and either background
                // auto-load is not disabled or the app is in the foreground. For example, with
                // background auto-load disabled and the app in the background, only the single
                // load above runs.
                if (autoLoad) {
                    if (AdConfigManager.getInstance().globalConfig == null) {
                        return;
                    }

                    if (!AdConfigManager.getInstance().globalConfig.isDisableAutoLoadInBackground()
                            || ActivityTracker.Holder.INSTANCE.isForeground) {
                        adsController.startAutoLoad();
                    }
                }
            }

            @Override
            public void onConfigFailed() {
                if (listener != null) {
                    listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getCode(), 0, OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getMsg()));
                }
            }
        });

    }

    public void refreshStrategies() {

        Context context = AppContextHolder.getInstance().getContext();

        // Calling put for a key that is already present only replaces a value, so the map is not
        // structurally changed during this iteration.
        for (Map.Entry entry : (Set<Map.Entry>) adsByPlacement.entrySet()) {

            AdPlatformAdapter adsController = (AdPlatformAdapter) entry.getValue();
            if (adsController == null) {

                continue;

            }

            // Validity and the listener are read from the old controller before it is replaced, so
            // the new one can continue for the same caller.
            boolean valid = adsController.isValid();
            String id = (String) entry.getKey();
            OptAdLoadListener listener = adsController.getLoadListener();
            AdPlacementData.AdPlacementRule rule = PlacementRuleManager.getInstance().getPlacementRule(context, id);
            // The rule's strategy mode is compared with the controller's getStatus(). A mismatch
            // replaces the controller, and a placement with no rule or setting keeps its current
            // one.
            if (rule != null && rule.getSetting() != null && rule.getSetting().getStrategyMode() != adsController.getStatus()) {
                adsController.stopAutoLoad();

                adsController = createController(id);

                if (adsController == null) {
                    if (listener != null) {
                        listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getCode(), 0, OptAdErrorEnum.ERROR_LOAD_NO_CONFIG.getMsg()));
                    }
                    continue;
                }
                adsByPlacement.put(id, adsController);
                // Only a placement whose old controller was valid is reloaded. The reload always
                // uses autoLoad true and then applies the same background gate as loadAd.
                if (valid) {
                    adsController.load(true, listener);

                    if (AdConfigManager.getInstance().globalConfig == null) {
                        continue;
                    }

                    if (!AdConfigManager.getInstance().globalConfig.isDisableAutoLoadInBackground()
                            || ActivityTracker.Holder.INSTANCE.isForeground) {
                        adsController.startAutoLoad();
                    }
                }
            }
        }
    }

}
