/*
 * Defers AdLoader.loadByRule, with the captured context and placement rule, until the Runnable is
 * executed.
 */
package ads.loader;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

public final class RuleLoadTask implements Runnable {

    public final Context context;

    public final AdPlacementData.AdPlacementRule rule;
    public final AdLoader adLoader;

    public RuleLoadTask(AdLoader adLoader, Context context, AdPlacementData.AdPlacementRule rule) {
        this.adLoader = adLoader;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void run() {
        this.adLoader.loadByRule(this.context, this.rule);
    }
}
