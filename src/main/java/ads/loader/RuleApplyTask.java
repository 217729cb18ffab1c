/*
 * Defers AdInstance.applyRule, with a context and placement rule fixed at construction, until the
 * executor that receives the task runs it.
 */
package ads.loader;

import android.content.Context;

import com.jalvator.ads.optBean.net.AdPlacementData;

public final class RuleApplyTask implements Runnable {

    public final Context context;

    public final AdPlacementData.AdPlacementRule rule;
    public final AdInstance adInstance;

    public RuleApplyTask(AdInstance adInstance, Context context, AdPlacementData.AdPlacementRule rule) {
        this.adInstance = adInstance;
        this.context = context;
        this.rule = rule;
    }

    @Override
    public final void run() {
        this.adInstance.applyRule(this.context, this.rule);
    }
}
